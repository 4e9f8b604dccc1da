/*
 * Builds CreateCollectionFragment.Model instances from an Account, a service type string and a
 * Collection given at run time. It adds an Application and an AppDatabase fetched from providers.
 * get reads both providers on every call and passes all five values to newInstance, which calls
 * the Model constructor. create wraps the providers, and newInstance serves callers with plain
 * values.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.accounts.Account;
import android.app.Application;

import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.db.Collection;

import javax.inject.Provider;

public final class CreateCollectionFragment_Model_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> dbProvider;

  public CreateCollectionFragment_Model_Factory(Provider<Application> applicationProvider,
      Provider<AppDatabase> dbProvider) {
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
  }

  public CreateCollectionFragment.Model get(Account account, String serviceType,
      Collection collection) {
    // The order is application, db, account, serviceType, collection, matching the constructor.
    // Swapping the two injected values would not compile, since their types differ.
    return newInstance(applicationProvider.get(), dbProvider.get(), account, serviceType, collection);
  }

  public static CreateCollectionFragment_Model_Factory create(
      Provider<Application> applicationProvider, Provider<AppDatabase> dbProvider) {
    return new CreateCollectionFragment_Model_Factory(applicationProvider, dbProvider);
  }

  public static CreateCollectionFragment.Model newInstance(Application application, AppDatabase db,
      Account account, String serviceType, Collection collection) {
    return new CreateCollectionFragment.Model(application, db, account, serviceType, collection);
  }
}
