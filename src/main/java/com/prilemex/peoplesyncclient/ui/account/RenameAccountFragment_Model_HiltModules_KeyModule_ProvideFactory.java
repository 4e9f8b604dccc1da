/*
 * Provider for the RenameAccountFragment.Model key string, delegating to KeyModule.provide and
 * rejecting a null result through checkNotNullFromProvides.
 */
package com.prilemex.peoplesyncclient.ui.account;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RenameAccountFragment_Model_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RenameAccountFragment_Model_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RenameAccountFragment_Model_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared stateless instance, created when InstanceHolder is first used, and create
   * always returns it.
   */
  public static final class InstanceHolder {
    private static final RenameAccountFragment_Model_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenameAccountFragment_Model_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
