/*
 * Adapts CreateAddressBookActivity_Model_Factory to the CreateAddressBookActivity.Model.Factory
 * interface. create hands the account to the delegate's get, which fetches the database each time
 * and builds a new Model. createFactoryProvider and create both wrap a fresh adapter in an
 * InstanceFactory, whose get returns that one adapter every time. The first types it as Dagger's
 * internal Provider, the second as javax.inject.Provider.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.accounts.Account;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CreateAddressBookActivity_Model_Factory_Impl implements CreateAddressBookActivity.Model.Factory {
  private final CreateAddressBookActivity_Model_Factory delegateFactory;

  public CreateAddressBookActivity_Model_Factory_Impl(
      CreateAddressBookActivity_Model_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateAddressBookActivity.Model create(Account account) {
    return delegateFactory.get(account);
  }

  public static Provider<CreateAddressBookActivity.Model.Factory> createFactoryProvider(
      CreateAddressBookActivity_Model_Factory delegateFactory) {
    return InstanceFactory.create(new CreateAddressBookActivity_Model_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<CreateAddressBookActivity.Model.Factory> create(
      CreateAddressBookActivity_Model_Factory delegateFactory) {
    return InstanceFactory.create(new CreateAddressBookActivity_Model_Factory_Impl(delegateFactory));
  }
}
