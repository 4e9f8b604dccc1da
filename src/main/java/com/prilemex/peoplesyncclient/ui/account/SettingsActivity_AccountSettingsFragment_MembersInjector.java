/*
 * Injects a SettingsActivity.AccountSettingsFragment by assigning its settings and modelFactory
 * fields from two providers. injectMembers fetches each value and passes it to a static setter.
 * Callers can also use those setters to inject a single field directly.
 */
package com.prilemex.peoplesyncclient.ui.account;

import com.prilemex.peoplesyncclient.settings.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_AccountSettingsFragment_MembersInjector implements MembersInjector<SettingsActivity.AccountSettingsFragment> {
  private final Provider<SettingsManager> settingsProvider;

  private final Provider<SettingsActivity.Model.Factory> modelFactoryProvider;

  public SettingsActivity_AccountSettingsFragment_MembersInjector(
      Provider<SettingsManager> settingsProvider,
      Provider<SettingsActivity.Model.Factory> modelFactoryProvider) {
    this.settingsProvider = settingsProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<SettingsActivity.AccountSettingsFragment> create(
      Provider<SettingsManager> settingsProvider,
      Provider<SettingsActivity.Model.Factory> modelFactoryProvider) {
    return new SettingsActivity_AccountSettingsFragment_MembersInjector(settingsProvider, modelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity.AccountSettingsFragment instance) {
    // settings is assigned before modelFactory, and each provider is read once per injected
    // instance.
    injectSettings(instance, settingsProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectSettings(SettingsActivity.AccountSettingsFragment instance,
      SettingsManager settings) {
    // Writes the field directly, so the fragment's settings and modelFactory fields must be
    // visible from this package.
    instance.settings = settings;
  }

  public static void injectModelFactory(SettingsActivity.AccountSettingsFragment instance,
      SettingsActivity.Model.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
