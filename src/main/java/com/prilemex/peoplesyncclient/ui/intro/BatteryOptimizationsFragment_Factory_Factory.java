/*
 * Builds BatteryOptimizationsFragment.Factory objects for a Dagger graph: the constructor or
 * create stores a provider of SettingsManager, and each get call pulls a SettingsManager from it
 * and hands it to newInstance.
 */
package com.prilemex.peoplesyncclient.ui.intro;

import com.prilemex.peoplesyncclient.settings.SettingsManager;

import dagger.internal.Provider;

public final class BatteryOptimizationsFragment_Factory_Factory implements Provider<BatteryOptimizationsFragment.Factory> {
  private final javax.inject.Provider<SettingsManager> settingsManagerProvider;

  public BatteryOptimizationsFragment_Factory_Factory(
      javax.inject.Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public BatteryOptimizationsFragment.Factory get() {
    // Asks the provider again on every call and keeps nothing, so each returned Factory holds
    // whatever SettingsManager the provider yields at that moment.
    return newInstance(settingsManagerProvider.get());
  }

  public static BatteryOptimizationsFragment_Factory_Factory create(
      javax.inject.Provider<SettingsManager> settingsManagerProvider) {
    return new BatteryOptimizationsFragment_Factory_Factory(settingsManagerProvider);
  }

  public static BatteryOptimizationsFragment.Factory newInstance(SettingsManager settingsManager) {
    return new BatteryOptimizationsFragment.Factory(settingsManager);
  }
}
