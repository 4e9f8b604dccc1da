package com.prilemex.peoplesyncclient.ui;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.prilemex.peoplesyncclient.StorageLowReceiver;

import javax.inject.Inject;

/**
 * Warnings that the app's screens show.
 */
public class AppWarningsManager {

    private final StorageLowReceiver storageLowReceiver;

    @Inject
    public AppWarningsManager(Context context, StorageLowReceiver storageLowReceiver) {
        // The context isn't kept.
        this.storageLowReceiver = storageLowReceiver;
    }

    /** true while the device's storage is low */
    public LiveData<Boolean> storageLow() {
        // The receiver's own LiveData, so observers see its updates directly.
        return storageLowReceiver.storageLow;
    }
}
