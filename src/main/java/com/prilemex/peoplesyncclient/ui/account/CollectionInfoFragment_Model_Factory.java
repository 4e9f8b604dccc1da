/*
 * Builds CollectionInfoFragment.Model instances from a collection ID given at run time, together
 * with an injected Application and AppDatabase. get fetches both injected values from their
 * providers on every call and passes them, with the ID, to newInstance. create is the static path
 * for callers that hold providers. newInstance is the path for callers that hold plain values.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.app.Application;

import com.prilemex.peoplesyncclient.db.AppDatabase;

import javax.inject.Provider;

public final class CollectionInfoFragment_Model_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> dbProvider;

  public CollectionInfoFragment_Model_Factory(Provider<Application> applicationProvider,
      Provider<AppDatabase> dbProvider) {
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * The ID is passed on exactly as received, after the application and the database, in the Model
   * constructor's order.
   */
  public CollectionInfoFragment.Model get(long collectionId) {
    return newInstance(applicationProvider.get(), dbProvider.get(), collectionId);
  }

  public static CollectionInfoFragment_Model_Factory create(
      Provider<Application> applicationProvider, Provider<AppDatabase> dbProvider) {
    return new CollectionInfoFragment_Model_Factory(applicationProvider, dbProvider);
  }

  public static CollectionInfoFragment.Model newInstance(Application application, AppDatabase db,
      long collectionId) {
    return new CollectionInfoFragment.Model(application, db, collectionId);
  }
}
