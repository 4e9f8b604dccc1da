/*
 * Sets the modelFactory field of a CollectionsFragment from a Dagger provider. injectMembers asks
 * the provider for a CollectionsFragment.Model.Factory on each call and passes it to the static
 * injectModelFactory. That method also serves callers that already hold a factory.
 */
package com.prilemex.peoplesyncclient.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionsFragment_MembersInjector implements MembersInjector<CollectionsFragment> {
  private final Provider<CollectionsFragment.Model.Factory> modelFactoryProvider;

  public CollectionsFragment_MembersInjector(
      Provider<CollectionsFragment.Model.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<CollectionsFragment> create(
      Provider<CollectionsFragment.Model.Factory> modelFactoryProvider) {
    return new CollectionsFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(CollectionsFragment instance) {
    // The provider decides whether repeated injections share one factory or get separate ones.
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(CollectionsFragment instance,
      CollectionsFragment.Model.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
