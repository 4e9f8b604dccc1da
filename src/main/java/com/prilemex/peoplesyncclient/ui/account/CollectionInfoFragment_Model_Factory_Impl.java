/*
 * Exposes CollectionInfoFragment_Model_Factory through the CollectionInfoFragment.Model.Factory
 * interface. create forwards the collection ID to the delegate's get, so each call yields a new
 * Model built from freshly fetched dependencies. Both static methods wrap a new adapter in an
 * InstanceFactory that keeps returning that adapter. One types it as Dagger's internal Provider,
 * the other as javax.inject.Provider.
 */
package com.prilemex.peoplesyncclient.ui.account;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CollectionInfoFragment_Model_Factory_Impl implements CollectionInfoFragment.Model.Factory {
  private final CollectionInfoFragment_Model_Factory delegateFactory;

  public CollectionInfoFragment_Model_Factory_Impl(CollectionInfoFragment_Model_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CollectionInfoFragment.Model create(long collectionId) {
    return delegateFactory.get(collectionId);
  }

  public static Provider<CollectionInfoFragment.Model.Factory> createFactoryProvider(
      CollectionInfoFragment_Model_Factory delegateFactory) {
    return InstanceFactory.create(new CollectionInfoFragment_Model_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<CollectionInfoFragment.Model.Factory> create(
      CollectionInfoFragment_Model_Factory delegateFactory) {
    return InstanceFactory.create(new CollectionInfoFragment_Model_Factory_Impl(delegateFactory));
  }
}
