/*
 * Declares the entry point that injects a DeleteCollectionFragment's model factory.
 */
package com.prilemex.peoplesyncclient.ui.account;

public interface DeleteCollectionFragment_GeneratedInjector {
  void injectDeleteCollectionFragment(DeleteCollectionFragment deleteCollectionFragment);
}
