/*
 * Sets the modelFactory field of a CollectionInfoFragment from a Dagger provider. injectMembers
 * requests a CollectionInfoFragment.Model.Factory on each call and hands it to the static
 * injectModelFactory. That method can also be called directly with a factory already in hand.
 */
package com.prilemex.peoplesyncclient.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionInfoFragment_MembersInjector implements MembersInjector<CollectionInfoFragment> {
  private final Provider<CollectionInfoFragment.Model.Factory> modelFactoryProvider;

  public CollectionInfoFragment_MembersInjector(
      Provider<CollectionInfoFragment.Model.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<CollectionInfoFragment> create(
      Provider<CollectionInfoFragment.Model.Factory> modelFactoryProvider) {
    return new CollectionInfoFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(CollectionInfoFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(CollectionInfoFragment instance,
      CollectionInfoFragment.Model.Factory modelFactory) {
    // Writes the field directly, so modelFactory must be visible within this package.
    instance.modelFactory = modelFactory;
  }
}
