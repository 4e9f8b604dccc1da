package com.prilemex.peoplesyncclient.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.StorageLowReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class AppWarningsManagerTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void storageLow_followsBroadcasts() {
        LiveData<Boolean> storageLow = AppComponent.get(app).warnings().storageLow();
        app.sendBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, storageLow.getValue());
        app.sendBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_OK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, storageLow.getValue());
    }

    @Test
    public void storageLow_readAtStart() {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
        StorageLowReceiver receiver = StorageLowReceiver.StorageLowReceiverModule.INSTANCE.storageLowReceiver(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, receiver.storageLow.getValue());
    }
}
