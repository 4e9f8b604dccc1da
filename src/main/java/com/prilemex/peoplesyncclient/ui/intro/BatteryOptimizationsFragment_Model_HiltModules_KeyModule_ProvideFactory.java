/*
 * Supplies the string key from BatteryOptimizationsFragment_Model_HiltModules.KeyModule as a
 * Provider<String>. create returns one shared instance held in InstanceHolder, which the JVM
 * initializes on first access, and get and provide both defer to KeyModule.provide.
 */
package com.prilemex.peoplesyncclient.ui.intro;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BatteryOptimizationsFragment_Model_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BatteryOptimizationsFragment_Model_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide yields null; the constant string it
    // returns passes through unchanged.
    return Preconditions.checkNotNullFromProvides(BatteryOptimizationsFragment_Model_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final BatteryOptimizationsFragment_Model_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatteryOptimizationsFragment_Model_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
