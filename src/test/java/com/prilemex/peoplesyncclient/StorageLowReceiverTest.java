/*
 * Checks that a storage-low receiver made after a sticky ACTION_DEVICE_STORAGE_LOW broadcast
 * reports storageLow as true, so the state is read when it starts.
 */
package com.prilemex.peoplesyncclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class StorageLowReceiverTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void storageLow_readAtStart() {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
        StorageLowReceiver receiver = StorageLowReceiver.StorageLowReceiverModule.INSTANCE.storageLowReceiver(app);
        // Runs the main looper's queued work so any value posted by the receiver is set before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, receiver.storageLow.getValue());
    }
}
