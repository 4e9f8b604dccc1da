/*
 * Sets the modelFactory field of a CreateCollectionFragment from a Dagger provider. injectMembers
 * requests a CreateCollectionFragment.Model.Factory on each call and passes it to the static
 * injectModelFactory. Callers holding both a fragment and a factory can use that method on its
 * own.
 */
package com.prilemex.peoplesyncclient.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCollectionFragment_MembersInjector implements MembersInjector<CreateCollectionFragment> {
  private final Provider<CreateCollectionFragment.Model.Factory> modelFactoryProvider;

  public CreateCollectionFragment_MembersInjector(
      Provider<CreateCollectionFragment.Model.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<CreateCollectionFragment> create(
      Provider<CreateCollectionFragment.Model.Factory> modelFactoryProvider) {
    return new CreateCollectionFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateCollectionFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(CreateCollectionFragment instance,
      CreateCollectionFragment.Model.Factory modelFactory) {
    // A direct field write, so modelFactory must not be private.
    instance.modelFactory = modelFactory;
  }
}
