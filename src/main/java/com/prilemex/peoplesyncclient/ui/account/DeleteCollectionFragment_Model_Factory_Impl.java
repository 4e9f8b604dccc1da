/*
 * Adapts a DeleteCollectionFragment_Model_Factory to the DeleteCollectionFragment.Model.Factory
 * interface, so code holding only that interface can pass an account and a collection id and get a
 * Model built by the delegate's get.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.accounts.Account;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DeleteCollectionFragment_Model_Factory_Impl implements DeleteCollectionFragment.Model.Factory {
  private final DeleteCollectionFragment_Model_Factory delegateFactory;

  public DeleteCollectionFragment_Model_Factory_Impl(DeleteCollectionFragment_Model_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteCollectionFragment.Model create(Account account, long collectionId) {
    return delegateFactory.get(account, collectionId);
  }

  /**
   * Both static methods wrap one new Impl in an InstanceFactory, which returns that same instance
   * on every get; they differ only in whether a Dagger or a javax.inject Provider is returned.
   */
  public static Provider<DeleteCollectionFragment.Model.Factory> createFactoryProvider(
      DeleteCollectionFragment_Model_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteCollectionFragment_Model_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DeleteCollectionFragment.Model.Factory> create(
      DeleteCollectionFragment_Model_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteCollectionFragment_Model_Factory_Impl(delegateFactory));
  }
}
