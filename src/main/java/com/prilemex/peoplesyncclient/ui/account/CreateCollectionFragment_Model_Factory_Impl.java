/*
 * Exposes CreateCollectionFragment_Model_Factory through the
 * CreateCollectionFragment.Model.Factory interface. create forwards account, serviceType and
 * collection unchanged to the delegate's get, which adds freshly fetched Application and
 * AppDatabase values and builds a new Model. createFactoryProvider and create each wrap a new
 * adapter in an InstanceFactory whose get returns that single adapter. One types it as Dagger's
 * internal Provider, the other as javax.inject.Provider.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.accounts.Account;

import com.prilemex.peoplesyncclient.db.Collection;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CreateCollectionFragment_Model_Factory_Impl implements CreateCollectionFragment.Model.Factory {
  private final CreateCollectionFragment_Model_Factory delegateFactory;

  public CreateCollectionFragment_Model_Factory_Impl(
      CreateCollectionFragment_Model_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateCollectionFragment.Model create(Account account, String serviceType,
      Collection collection) {
    return delegateFactory.get(account, serviceType, collection);
  }

  public static Provider<CreateCollectionFragment.Model.Factory> createFactoryProvider(
      CreateCollectionFragment_Model_Factory delegateFactory) {
    return InstanceFactory.create(new CreateCollectionFragment_Model_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<CreateCollectionFragment.Model.Factory> create(
      CreateCollectionFragment_Model_Factory delegateFactory) {
    return InstanceFactory.create(new CreateCollectionFragment_Model_Factory_Impl(delegateFactory));
  }
}
