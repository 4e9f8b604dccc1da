/*
 * Lets callers obtain a CollectionsFragment.Model through the CollectionsFragment.Model.Factory
 * interface. create forwards accountModel, serviceId and collectionType, in that order, to the
 * delegate's get, which adds the injected Application and AppDatabase. The static
 * createFactoryProvider and create each wrap a new adapter in an InstanceFactory that returns the
 * same adapter on every get. They type it as Dagger's internal Provider or javax.inject.Provider.
 */
package com.prilemex.peoplesyncclient.ui.account;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CollectionsFragment_Model_Factory_Impl implements CollectionsFragment.Model.Factory {
  private final CollectionsFragment_Model_Factory delegateFactory;

  public CollectionsFragment_Model_Factory_Impl(CollectionsFragment_Model_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CollectionsFragment.Model create(AccountActivity.Model accountModel, long serviceId,
      String collectionType) {
    return delegateFactory.get(accountModel, serviceId, collectionType);
  }

  public static Provider<CollectionsFragment.Model.Factory> createFactoryProvider(
      CollectionsFragment_Model_Factory delegateFactory) {
    return InstanceFactory.create(new CollectionsFragment_Model_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<CollectionsFragment.Model.Factory> create(
      CollectionsFragment_Model_Factory delegateFactory) {
    return InstanceFactory.create(new CollectionsFragment_Model_Factory_Impl(delegateFactory));
  }
}
