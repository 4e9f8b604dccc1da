/*
 * Dagger provider that builds a new RenameAccountFragment.Model on each get, using the Application
 * and AppDatabase obtained from its two providers at that moment.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.app.Application;

import com.prilemex.peoplesyncclient.db.AppDatabase;

import dagger.internal.Provider;

public final class RenameAccountFragment_Model_Factory implements Provider<RenameAccountFragment.Model> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<AppDatabase> dbProvider;

  public RenameAccountFragment_Model_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AppDatabase> dbProvider) {
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public RenameAccountFragment.Model get() {
    // Both providers are read on every call, so each Model receives whatever instances they return
    // then.
    return newInstance(applicationProvider.get(), dbProvider.get());
  }

  public static RenameAccountFragment_Model_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AppDatabase> dbProvider) {
    return new RenameAccountFragment_Model_Factory(applicationProvider, dbProvider);
  }

  /**
   * Builds the Model from ready values, bypassing the providers.
   */
  public static RenameAccountFragment.Model newInstance(Application app, AppDatabase db) {
    return new RenameAccountFragment.Model(app, db);
  }
}
