/*
 * Sets the modelFactory field of a DeleteCollectionFragment from a Dagger provider. injectMembers
 * asks for a DeleteCollectionFragment.Model.Factory on every call and hands it to the static
 * injectModelFactory. Code that already holds a factory can call that method directly.
 */
package com.prilemex.peoplesyncclient.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteCollectionFragment_MembersInjector implements MembersInjector<DeleteCollectionFragment> {
  private final Provider<DeleteCollectionFragment.Model.Factory> modelFactoryProvider;

  public DeleteCollectionFragment_MembersInjector(
      Provider<DeleteCollectionFragment.Model.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<DeleteCollectionFragment> create(
      Provider<DeleteCollectionFragment.Model.Factory> modelFactoryProvider) {
    return new DeleteCollectionFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(DeleteCollectionFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(DeleteCollectionFragment instance,
      DeleteCollectionFragment.Model.Factory modelFactory) {
    // Assigns the field directly, so the field needs at least package visibility.
    instance.modelFactory = modelFactory;
  }
}
