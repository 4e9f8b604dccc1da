/*
 * Declares the entry point that injects a CreateCollectionFragment's model factory.
 */
package com.prilemex.peoplesyncclient.ui.account;

public interface CreateCollectionFragment_GeneratedInjector {
  void injectCreateCollectionFragment(CreateCollectionFragment createCollectionFragment);
}
