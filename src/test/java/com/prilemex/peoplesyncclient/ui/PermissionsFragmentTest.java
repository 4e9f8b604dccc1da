/*
 * Checks the contacts row of the permissions screen. Its status text reads "on" only while both
 * the read and the write contacts permissions are granted, and tapping its switch requests both
 * permissions. Each status read passes the activity through pause and resume, so the screen
 * refreshes from the current grants.
 */
package com.prilemex.peoplesyncclient.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.prilemex.peoplesyncclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PermissionsFragmentTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    private String contactsStatus(ActivityController<PermissionsActivity> controller) {
        // Pausing and resuming makes the activity re-run its resume logic against the new grants;
        // idling then runs anything that logic posted before the label is read.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) controller.get().findViewById(R.id.contactsStatus)).getText().toString();
    }

    @Test
    public void contactsStatus_followsGrantedAndRevoked() {
        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class).setup();
        assertEquals(app.getString(R.string.permissions_contacts_status_off), contactsStatus(controller));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        assertEquals(app.getString(R.string.permissions_contacts_status_on), contactsStatus(controller));
        // Revoking only the write permission must turn the status off again, which shows that both
        // permissions are needed for "on".
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_CONTACTS);
        assertEquals(app.getString(R.string.permissions_contacts_status_off), contactsStatus(controller));
    }

    @Test
    public void contactsSwitch_asksForContactsPermissions() {
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        activity.findViewById(R.id.contactsSwitch).performClick();
        // assertArrayEquals compares order as well as content, so read must be requested before
        // write.
        assertArrayEquals(new String[] { Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS },
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
