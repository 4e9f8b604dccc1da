/*
 * Fills the settings field of an AccountDetailsFragment: injectMembers takes a SettingsManager
 * from the stored provider and passes it to the static injectSettings, which assigns it.
 */
package com.prilemex.peoplesyncclient.ui.setup;

import com.prilemex.peoplesyncclient.settings.SettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailsFragment_MembersInjector implements MembersInjector<AccountDetailsFragment> {
  private final Provider<SettingsManager> settingsProvider;

  public AccountDetailsFragment_MembersInjector(Provider<SettingsManager> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<AccountDetailsFragment> create(
      Provider<SettingsManager> settingsProvider) {
    return new AccountDetailsFragment_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(AccountDetailsFragment instance) {
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(AccountDetailsFragment instance, SettingsManager settings) {
    // Assigns the field directly, so each injectMembers call replaces any earlier SettingsManager
    // with a fresh one from the provider.
    instance.settings = settings;
  }
}
