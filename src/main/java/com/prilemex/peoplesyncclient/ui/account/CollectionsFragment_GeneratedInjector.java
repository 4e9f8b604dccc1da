/*
 * Declares the entry point that injects a CollectionsFragment's model factory.
 */
package com.prilemex.peoplesyncclient.ui.account;

public interface CollectionsFragment_GeneratedInjector {
  void injectCollectionsFragment(CollectionsFragment collectionsFragment);
}
