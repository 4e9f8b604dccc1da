/*
 * Declares the entry point that injects a CollectionInfoFragment's model factory.
 */
package com.prilemex.peoplesyncclient.ui.account;

public interface CollectionInfoFragment_GeneratedInjector {
  void injectCollectionInfoFragment(CollectionInfoFragment collectionInfoFragment);
}
