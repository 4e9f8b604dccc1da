/*
 * Builds SettingsActivity.Model objects that need an Account as well as injected values. The
 * Application and SettingsManager come from providers, while the caller passes in the account.
 * Because get takes an argument, the class does not implement Provider.
 * SettingsActivity_Model_Factory_Impl exposes it as SettingsActivity.Model.Factory.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.accounts.Account;
import android.app.Application;

import com.prilemex.peoplesyncclient.settings.SettingsManager;

import javax.inject.Provider;

public final class SettingsActivity_Model_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsManager> settingsProvider;

  public SettingsActivity_Model_Factory(Provider<Application> applicationProvider,
      Provider<SettingsManager> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
  }

  public SettingsActivity.Model get(Account account) {
    // Both providers are read on each call, so each Model gets their current instances plus the
    // given account.
    return newInstance(applicationProvider.get(), settingsProvider.get(), account);
  }

  public static SettingsActivity_Model_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsManager> settingsProvider) {
    return new SettingsActivity_Model_Factory(applicationProvider, settingsProvider);
  }

  public static SettingsActivity.Model newInstance(Application application,
      SettingsManager settingsManager, Account account) {
    return new SettingsActivity.Model(application, settingsManager, account);
  }
}
