/*
 * Groups two holders for BatteryOptimizationsFragment.Model: BindsModule declares binds, which
 * exposes the Model as a ViewModel, and KeyModule returns the Model's binary class name, with $
 * before the nested name, as a string key. Private constructors keep all three classes from being
 * instantiated.
 */
package com.prilemex.peoplesyncclient.ui.intro;

import androidx.lifecycle.ViewModel;

public final class BatteryOptimizationsFragment_Model_HiltModules {
  private BatteryOptimizationsFragment_Model_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BatteryOptimizationsFragment.Model vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.prilemex.peoplesyncclient.ui.intro.BatteryOptimizationsFragment$Model";
    }
  }
}
