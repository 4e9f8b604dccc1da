/*
 * Supplies StorageLowReceiver objects for dependency injection by fetching a Context from the
 * given provider on each get() and passing it to the module's storageLowReceiver method. The
 * static storageLowReceiver helper does the same for a Context already at hand, and
 * checkNotNullFromProvides throws if the module method returns null.
 */
package com.prilemex.peoplesyncclient;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StorageLowReceiver_StorageLowReceiverModule_StorageLowReceiverFactory implements Provider<StorageLowReceiver> {
  private final javax.inject.Provider<Context> contextProvider;

  public StorageLowReceiver_StorageLowReceiverModule_StorageLowReceiverFactory(
      javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageLowReceiver get() {
    return storageLowReceiver(contextProvider.get());
  }

  public static StorageLowReceiver_StorageLowReceiverModule_StorageLowReceiverFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new StorageLowReceiver_StorageLowReceiverModule_StorageLowReceiverFactory(contextProvider);
  }

  public static StorageLowReceiver storageLowReceiver(Context context) {
    return Preconditions.checkNotNullFromProvides(StorageLowReceiver.StorageLowReceiverModule.INSTANCE.storageLowReceiver(context));
  }
}
