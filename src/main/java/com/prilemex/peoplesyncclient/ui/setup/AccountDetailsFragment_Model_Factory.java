/*
 * Builds AccountDetailsFragment.Model objects from three providers, for the Application, the
 * AppDatabase and SettingsManager. The constructor or create captures the providers once. Each get
 * then resolves all three and routes them through newInstance, the one place in this class that
 * calls the Model constructor.
 */
package com.prilemex.peoplesyncclient.ui.setup;

import android.app.Application;

import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.settings.SettingsManager;

import dagger.internal.Provider;

public final class AccountDetailsFragment_Model_Factory implements Provider<AccountDetailsFragment.Model> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<AppDatabase> dbProvider;

  private final javax.inject.Provider<SettingsManager> settingsManagerProvider;

  public AccountDetailsFragment_Model_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AppDatabase> dbProvider,
      javax.inject.Provider<SettingsManager> settingsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public AccountDetailsFragment.Model get() {
    // Resolves the providers in constructor order, application, db, settingsManager, on every
    // call, so two get calls yield two separate Model objects.
    return newInstance(applicationProvider.get(), dbProvider.get(), settingsManagerProvider.get());
  }

  public static AccountDetailsFragment_Model_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AppDatabase> dbProvider,
      javax.inject.Provider<SettingsManager> settingsManagerProvider) {
    return new AccountDetailsFragment_Model_Factory(applicationProvider, dbProvider, settingsManagerProvider);
  }

  /**
   * Usable without providers when the caller already holds the three values.
   */
  public static AccountDetailsFragment.Model newInstance(Application application, AppDatabase db,
      SettingsManager settingsManager) {
    return new AccountDetailsFragment.Model(application, db, settingsManager);
  }
}
