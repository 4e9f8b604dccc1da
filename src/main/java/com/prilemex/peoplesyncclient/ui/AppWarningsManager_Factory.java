/*
 * Builds AppWarningsManager objects for Dagger from a Context and a StorageLowReceiver. get pulls
 * one value from each stored provider and passes them to newInstance, so every get call builds a
 * new manager. create wraps the two providers in a factory. newInstance is the static path for
 * callers that already hold both values.
 */
package com.prilemex.peoplesyncclient.ui;

import android.content.Context;

import com.prilemex.peoplesyncclient.StorageLowReceiver;

import dagger.internal.Provider;

public final class AppWarningsManager_Factory implements Provider<AppWarningsManager> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<StorageLowReceiver> storageLowReceiverProvider;

  public AppWarningsManager_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<StorageLowReceiver> storageLowReceiverProvider) {
    this.contextProvider = contextProvider;
    this.storageLowReceiverProvider = storageLowReceiverProvider;
  }

  @Override
  public AppWarningsManager get() {
    // The providers are read context first, then receiver, matching the order of the
    // AppWarningsManager constructor's parameters.
    return newInstance(contextProvider.get(), storageLowReceiverProvider.get());
  }

  public static AppWarningsManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<StorageLowReceiver> storageLowReceiverProvider) {
    return new AppWarningsManager_Factory(contextProvider, storageLowReceiverProvider);
  }

  public static AppWarningsManager newInstance(Context context,
      StorageLowReceiver storageLowReceiver) {
    return new AppWarningsManager(context, storageLowReceiver);
  }
}
