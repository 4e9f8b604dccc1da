/*
 * Supplies the string key from GoogleLoginFragment_Model_HiltModules.KeyModule as a
 * Provider<String>. create returns one shared instance from InstanceHolder, which is initialized
 * on first access, and get and provide both defer to KeyModule.provide.
 */
package com.prilemex.peoplesyncclient.ui.setup;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleLoginFragment_Model_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoogleLoginFragment_Model_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide yields null; its constant string passes through unchanged.
    return Preconditions.checkNotNullFromProvides(GoogleLoginFragment_Model_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final GoogleLoginFragment_Model_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleLoginFragment_Model_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
