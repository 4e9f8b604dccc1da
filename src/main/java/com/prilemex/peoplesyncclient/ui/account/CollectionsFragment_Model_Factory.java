/*
 * Builds CollectionsFragment.Model instances from three runtime arguments: the owning
 * AccountActivity.Model, a service ID and a collection type string. It adds an injected
 * Application and AppDatabase. get fetches the two injected values on each call and passes all
 * five to newInstance in constructor order: application, db, accountModel, serviceId,
 * collectionType.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.app.Application;

import com.prilemex.peoplesyncclient.db.AppDatabase;

import javax.inject.Provider;

public final class CollectionsFragment_Model_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> dbProvider;

  public CollectionsFragment_Model_Factory(Provider<Application> applicationProvider,
      Provider<AppDatabase> dbProvider) {
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
  }

  public CollectionsFragment.Model get(AccountActivity.Model accountModel, long serviceId,
      String collectionType) {
    // The runtime arguments are forwarded as given, so a null accountModel or collectionType
    // reaches the Model constructor unchanged.
    return newInstance(applicationProvider.get(), dbProvider.get(), accountModel, serviceId, collectionType);
  }

  public static CollectionsFragment_Model_Factory create(
      Provider<Application> applicationProvider, Provider<AppDatabase> dbProvider) {
    return new CollectionsFragment_Model_Factory(applicationProvider, dbProvider);
  }

  public static CollectionsFragment.Model newInstance(Application application, AppDatabase db,
      AccountActivity.Model accountModel, long serviceId, String collectionType) {
    return new CollectionsFragment.Model(application, db, accountModel, serviceId, collectionType);
  }
}
