/*
 * Declares the one hook for injecting dependencies into a BatteryOptimizationsFragment.
 */
package com.prilemex.peoplesyncclient.ui.intro;

public interface BatteryOptimizationsFragment_GeneratedInjector {
  void injectBatteryOptimizationsFragment(BatteryOptimizationsFragment batteryOptimizationsFragment);
}
