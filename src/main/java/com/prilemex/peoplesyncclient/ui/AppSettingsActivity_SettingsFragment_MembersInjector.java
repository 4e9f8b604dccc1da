/*
 * Fills the settings field of an AppSettingsActivity.SettingsFragment from a Dagger provider.
 * injectMembers fetches a SettingsManager on each call and passes it to the static injectSettings.
 * Callers that already hold a manager and an instance can call injectSettings directly.
 */
package com.prilemex.peoplesyncclient.ui;

import com.prilemex.peoplesyncclient.settings.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettingsActivity_SettingsFragment_MembersInjector implements MembersInjector<AppSettingsActivity.SettingsFragment> {
  private final Provider<SettingsManager> settingsProvider;

  public AppSettingsActivity_SettingsFragment_MembersInjector(
      Provider<SettingsManager> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<AppSettingsActivity.SettingsFragment> create(
      Provider<SettingsManager> settingsProvider) {
    return new AppSettingsActivity_SettingsFragment_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity.SettingsFragment instance) {
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(AppSettingsActivity.SettingsFragment instance,
      SettingsManager settings) {
    // Writes straight to the field, so that field cannot be private for this class to compile.
    instance.settings = settings;
  }
}
