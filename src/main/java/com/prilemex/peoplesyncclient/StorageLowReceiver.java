package com.prilemex.peoplesyncclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Keeps whether the device's storage is low, from the system's storage-low and storage-OK
 * broadcasts.
 */
public class StorageLowReceiver extends BroadcastReceiver {

    /**
     * Reads false until a storage-low broadcast says otherwise.
     */
    private final MutableLiveData<Boolean> low = new MutableLiveData<>(false);

    /** true while the device's storage is low */
    public final LiveData<Boolean> storageLow = low;

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        // postValue makes this callable from any thread. Observers see the change later on the
        // main thread, so a read right after posting may still return the old value.
        if (Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction()))
            low.postValue(true);
        else if (Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction()))
            low.postValue(false);
    }

    public static final class StorageLowReceiverModule {
        public static final StorageLowReceiverModule INSTANCE = new StorageLowReceiverModule();

        private StorageLowReceiverModule() {
        }

        /** Creates the receiver and registers it; the current state comes from the sticky broadcast. */
        @SuppressWarnings("deprecation")
        public StorageLowReceiver storageLowReceiver(Context context) {
            StorageLowReceiver receiver = new StorageLowReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
            // Registered on the application context so the registration is not tied to any
            // activity. The return value is the last sticky broadcast matching the filter, or
            // null.
            Intent sticky = context.getApplicationContext().registerReceiver(receiver, filter);
            // With no sticky broadcast, the state stays false until the next one arrives.
            if (sticky != null)
                receiver.onReceive(context, sticky);
            return receiver;
        }
    }
}
