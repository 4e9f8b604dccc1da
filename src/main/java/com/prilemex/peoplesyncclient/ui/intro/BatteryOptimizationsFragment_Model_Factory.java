/*
 * Creates BatteryOptimizationsFragment.Model objects from two providers, one for the Application
 * and one for SettingsManager. The constructor or create captures the providers, and get resolves
 * both and passes them to newInstance. newInstance calls the Model constructor directly, so it
 * also works without providers.
 */
package com.prilemex.peoplesyncclient.ui.intro;

import android.app.Application;

import com.prilemex.peoplesyncclient.settings.SettingsManager;

import dagger.internal.Provider;

public final class BatteryOptimizationsFragment_Model_Factory implements Provider<BatteryOptimizationsFragment.Model> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<SettingsManager> settingsProvider;

  public BatteryOptimizationsFragment_Model_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SettingsManager> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BatteryOptimizationsFragment.Model get() {
    // Fetches the Application before the SettingsManager, matching the Model constructor's
    // parameter order; both are fetched anew on each call.
    return newInstance(applicationProvider.get(), settingsProvider.get());
  }

  public static BatteryOptimizationsFragment_Model_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SettingsManager> settingsProvider) {
    return new BatteryOptimizationsFragment_Model_Factory(applicationProvider, settingsProvider);
  }

  public static BatteryOptimizationsFragment.Model newInstance(Application application,
      SettingsManager settings) {
    return new BatteryOptimizationsFragment.Model(application, settings);
  }
}
