/*
 * Builds DeleteCollectionFragment.Model instances from an Account and a collection ID given at run
 * time, plus an Application and an AppDatabase from providers. get fetches the two injected values
 * on each call and hands all four to newInstance. create wraps the providers. newInstance builds
 * straight from plain values.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.accounts.Account;
import android.app.Application;

import com.prilemex.peoplesyncclient.db.AppDatabase;

import javax.inject.Provider;

public final class DeleteCollectionFragment_Model_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> dbProvider;

  public DeleteCollectionFragment_Model_Factory(Provider<Application> applicationProvider,
      Provider<AppDatabase> dbProvider) {
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
  }

  public DeleteCollectionFragment.Model get(Account account, long collectionId) {
    // Arguments follow the constructor order: application, db, account, collectionId. Both runtime
    // values pass through unchanged.
    return newInstance(applicationProvider.get(), dbProvider.get(), account, collectionId);
  }

  public static DeleteCollectionFragment_Model_Factory create(
      Provider<Application> applicationProvider, Provider<AppDatabase> dbProvider) {
    return new DeleteCollectionFragment_Model_Factory(applicationProvider, dbProvider);
  }

  public static DeleteCollectionFragment.Model newInstance(Application application, AppDatabase db,
      Account account, long collectionId) {
    return new DeleteCollectionFragment.Model(application, db, account, collectionId);
  }
}
