/*
 * Assembles AccountActivity.Model instances that need an Account chosen at run time as well as
 * three injected values. Providers supply the Application, AppDatabase and AppWarningsManager,
 * while get takes the Account from its caller. Because of that runtime argument, this class
 * implements no provider interface. AccountActivity_Model_Factory_Impl wraps it to expose the
 * Model.Factory interface.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.accounts.Account;
import android.app.Application;

import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.ui.AppWarningsManager;

import javax.inject.Provider;

public final class AccountActivity_Model_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<AppWarningsManager> warningsProvider;

  public AccountActivity_Model_Factory(Provider<Application> applicationProvider,
      Provider<AppDatabase> dbProvider, Provider<AppWarningsManager> warningsProvider) {
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
    this.warningsProvider = warningsProvider;
  }

  public AccountActivity.Model get(Account account) {
    // The account goes third, between db and warnings, to follow the Model constructor's parameter
    // order. Each provider is read again on every call.
    return newInstance(applicationProvider.get(), dbProvider.get(), account, warningsProvider.get());
  }

  public static AccountActivity_Model_Factory create(Provider<Application> applicationProvider,
      Provider<AppDatabase> dbProvider, Provider<AppWarningsManager> warningsProvider) {
    return new AccountActivity_Model_Factory(applicationProvider, dbProvider, warningsProvider);
  }

  public static AccountActivity.Model newInstance(Application application, AppDatabase db,
      Account account, AppWarningsManager warnings) {
    return new AccountActivity.Model(application, db, account, warnings);
  }
}
