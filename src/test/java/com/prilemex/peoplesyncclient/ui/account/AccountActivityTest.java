/*
 * Drives the account screens against a live CardDAV server through TestAccount. The tests cover
 * the storage-low warning, refreshing the collection list from the server, storing the sync
 * switch, the info dialog, creating and deleting address books, renaming the account, the settings
 * screen and the Wi-Fi permission screen. Helpers open an activity for an account, fire the swipe
 * refresh, find a list row by its title, tap a row's overflow menu item, and search a view tree
 * for visible text. Collection names carry a nanoTime suffix so runs against the same server do
 * not collide, and t.idle() follows each action until background and main-thread work have
 * settled.
 */
package com.prilemex.peoplesyncclient.ui.account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.db.Collection;
import com.prilemex.peoplesyncclient.db.Service;
import com.prilemex.peoplesyncclient.network.Credentials;
import com.prilemex.peoplesyncclient.network.WebDav;
import com.prilemex.peoplesyncclient.settings.AccountSettings;
import com.prilemex.peoplesyncclient.settings.Accounts;
import com.prilemex.peoplesyncclient.settings.GroupMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")   // h: all rows of the list on the screen
public class AccountActivityTest {

    /**
     * The activity is built with the account in EXTRA_ACCOUNT and taken through setup to the
     * resumed state. The test then idles so the first load from the database has finished before
     * anything is asserted.
     */
    static <T extends FragmentActivity> T open(TestAccount t, Class<T> activity) throws Exception {
        T started = Robolectric.buildActivity(activity, new Intent(t.context, activity)
                .putExtra(AccountActivity.EXTRA_ACCOUNT, t.account)).setup().get();
        t.idle();
        return started;
    }

    static void swipe(AccountActivity activity, TestAccount t) throws Exception {
        // SwipeRefreshLayout offers no public call that fires its listener, so the private field
        // mListener is read by reflection and onRefresh is called on it. This runs the same path
        // as a user swipe and breaks if the library renames the field.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(
                activity.findViewById(R.id.swipe_refresh), "mListener").onRefresh();
        t.idle();
    }

    static View row(AccountActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.list);
        // Only rows that are currently laid out are children of the RecyclerView, which is why the
        // class asks for a very tall screen. A null return lets tests assert that a row is absent.
        for (int i = 0; i < list.getChildCount(); i++)
            if (title.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText()))
                return list.getChildAt(i);
        return null;
    }

    static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments)
            if (type.isInstance(fragment))
                return type.cast(fragment);
        return null;
    }

    /** Taps a row's overflow item; returns the dialog fragment it opened. */
    static <T> T action(AccountActivity activity, TestAccount t, String title, int item, Class<T> type) throws Exception {
        // The overflow tap opens a PopupMenu that Robolectric does not render, so the popup's
        // click listener is called directly with the chosen item. The dialog is then looked up
        // among the child fragments of CollectionsFragment, where the tests expect it to have been
        // shown.
        row(activity, title).findViewById(R.id.action_overflow).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        t.idle();
        Fragment collections = find(activity.getSupportFragmentManager().getFragments(), CollectionsFragment.class);
        return find(collections.getChildFragmentManager().getFragments(), type);
    }

    static boolean shows(View view, String text) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // as a whole. The text must match exactly.
        if (!view.isShown())
            return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    @Test
    public void storageLowWarningFollowsBroadcasts() throws Exception {
        TestAccount t = new TestAccount("storage", false);
        AccountActivity activity = open(t, AccountActivity.class);
        String warning = activity.getString(R.string.account_storage_low);
        // The broadcast is only delivered when the looper runs, so the test idles before looking
        // for the warning.
        t.context.sendBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
        t.idle();
        assertTrue(shows(activity.getWindow().getDecorView(), warning));
        t.context.sendBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_OK));
        // Advancing the main looper's clock by two seconds also runs delayed work posted after the
        // OK broadcast, before the test checks that the warning is gone.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(shows(activity.getWindow().getDecorView(), warning));
    }

    @Test
    public void refreshFollowsServer_syncSwitchStored_info() throws Exception {
        TestAccount t = new TestAccount("refresh", true);
        // The collection is created only on the server, so no row exists for it until a refresh
        // pulls it into the database.
        String name = "Added " + System.nanoTime(), url = t.addOnServer(name);
        AccountActivity activity = open(t, AccountActivity.class);
        assertNull(row(activity, name));
        swipe(activity, t);
        // Tapping the row's sync switch must be stored as the collection's sync flag in the
        // database.
        row(activity, name).findViewById(R.id.sync).performClick();
        t.idle();
        assertTrue(t.inDb(url).sync);

        CollectionInfoFragment info = action(activity, t, name, R.id.collection_info, CollectionInfoFragment.class);
        View dialog = info.requireDialog().getWindow().getDecorView();
        assertEquals(name, ((TextView) dialog.findViewById(R.id.collection_info_title)).getText().toString());
        assertEquals(url, ((TextView) dialog.findViewById(R.id.collection_info_url)).getText().toString());

        // The collection is deleted directly on the server. The next refresh must then remove its
        // row and its database entry and also close the info dialog that is still open for it.
        TestAccount.dav().delete(url, null);
        swipe(activity, t);
        assertNull(row(activity, name));
        assertNull(t.inDb(url));
        assertFalse(info.isAdded());
    }

    @Test
    public void createAddressBook_nameRequired() throws Exception {
        TestAccount t = new TestAccount("create", true);
        CreateAddressBookActivity activity = open(t, CreateAddressBookActivity.class);
        TextInputLayout nameLayout = activity.findViewById(R.id.display_name);
        // Creating with an empty name must set an error on the name field instead of finishing.
        shadowOf(activity).clickMenuItem(R.id.create_address_book_create);
        t.idle();
        assertEquals(activity.getString(R.string.create_address_book_name_required), nameLayout.getError());

        String name = "Family " + System.nanoTime();
        ((EditText) activity.findViewById(R.id.display_name_edittext)).setText(name);
        ((EditText) activity.findViewById(R.id.description_edittext)).setText("our family");
        // Idling after typing lets the screen react to the new text; the test expects the name
        // error to be cleared by then.
        t.idle();
        assertNull(nameLayout.getError());
        shadowOf(activity).clickMenuItem(R.id.create_address_book_create);
        t.idle();
        assertTrue(activity.isFinishing());
        Collection created = null;
        // The created collection is found by its unique display name among the service's
        // collections. If none was created, created stays null and the PROPFIND below throws.
        for (Collection c : t.bg(() -> t.component.db().collectionDao().getByService(t.serviceId)))
            if (name.equals(c.displayName))
                created = c;
        // A depth-0 PROPFIND reads back the resource type, display name and description. The
        // collection is deleted before the assertions, so a failing assertion still leaves the
        // server clean.
        WebDav.Response onServer = TestAccount.dav().propfind(created.url, 0,
                "<d:resourcetype/><d:displayname/><card:addressbook-description/>").get(0);
        TestAccount.dav().delete(created.url, null);
        assertTrue(onServer.isAddressBook);
        assertEquals(name, onServer.displayName);
        assertEquals("our family", onServer.description);
    }

    @Test
    public void deleteAddressBook_refusedLeavesIt() throws Exception {
        TestAccount t = new TestAccount("delete", true);
        String name = "Doomed " + System.nanoTime(), url = t.addOnServer(name);
        AccountActivity activity = open(t, AccountActivity.class);
        swipe(activity, t);
        DeleteCollectionFragment delete = action(activity, t, name, R.id.collection_delete, DeleteCollectionFragment.class);
        View ok = delete.requireView().findViewById(R.id.ok);
        // The OK button stays disabled until the confirmation checkbox is ticked.
        assertFalse(ok.isEnabled());
        ((CheckBox) delete.requireView().findViewById(R.id.delete_collection_confirm)).setChecked(true);
        t.idle();

        AccountSettings settings = new AccountSettings(t.context, t.account);
        // With a wrong password the server refuses the delete. The dialog must stay open, and the
        // collection must remain both in the database and on the server.
        settings.setCredentials(new Credentials("test", "wrong", null, null));
        ok.performClick();
        t.idle();
        assertTrue(delete.isAdded() && t.inDb(url) != null && TestAccount.onServer(url));

        settings.setCredentials(TestAccount.TEST);
        ok.performClick();
        t.idle();
        // Once the right credentials are restored, the same click must close the dialog and remove
        // the collection in both places.
        assertFalse(delete.isAdded() || t.inDb(url) != null || TestAccount.onServer(url));
    }

    @Test
    public void renameKeepsSettingsAndAddressBooks_nameRules() throws Exception {
        TestAccount t = new TestAccount("Old", true);
        // A second account named "Other" lets the test check that renaming to another account's
        // name is refused.
        new TestAccount("Other", false);
        AccountActivity activity = open(t, AccountActivity.class);
        shadowOf(activity).clickMenuItem(R.id.account_rename);
        t.idle();
        AlertDialog dialog = (AlertDialog) find(activity.getSupportFragmentManager().getFragments(),
                RenameAccountFragment.class).requireDialog();
        EditText name = dialog.findViewById(R.id.rename_account_name);
        TextInputLayout nameLayout = dialog.findViewById(R.id.rename_account_name_layout);
        // The names tried are a blank, the current name, the other account's name, and "New". Only
        // "New" may pass with no error, and only that one renames the account.
        for (String newName : new String[] { " ", "Old", "Other", "New" }) {
            name.setText(newName);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            t.idle();
            assertEquals(newName, newName.equals("New"), nameLayout.getError() == null);
        }

        Account renamed = new Account("New", t.account.type);
        // After the rename exactly two accounts remain, listed as Other then New, so the old
        // account is gone and no extra one was added.
        assertEquals(Arrays.asList(new Account("Other", t.account.type), renamed), Arrays.asList(Accounts.all(t.context)));
        assertEquals("test", new AccountSettings(t.context, renamed).getCredentials().password);
        assertFalse(ContentResolver.getPeriodicSyncs(renamed, ContactsContract.AUTHORITY).isEmpty());
        // The service row must keep the same id under the new account name, so collections and
        // settings carry over.
        assertEquals(t.serviceId, t.bg(() -> t.component.db().serviceDao().getByAccountAndType("New", Service.TYPE_CARDDAV)).id);
        // After the rename the screen starts itself again for the renamed account.
        assertEquals(renamed, shadowOf(activity).getNextStartedActivity().getParcelableExtra(AccountActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void settingsWrittenOnScreenReadBackFromAccount() throws Exception {
        TestAccount t = new TestAccount("settings", false);
        SettingsActivity activity = open(t, SettingsActivity.class);
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        ((ListPreference) screen.findPreference("sync_interval")).setValue("-1");
        // A click toggles the switch preference; the test expects it to end up on.
        screen.findPreference("sync_wifi_only").performClick();
        ((EditTextPreference) screen.findPreference("sync_wifi_only_ssids")).setText("home, work");
        ((EditTextPreference) screen.findPreference("username")).setText("user2");
        ((EditTextPreference) screen.findPreference("password")).setText("secret");
        ((ListPreference) screen.findPreference("contact_group_method")).setValue("CATEGORIES");
        t.idle();

        AccountSettings settings = new AccountSettings(t.context, t.account);
        assertEquals(AccountSettings.SYNC_INTERVAL_MANUALLY, settings.getSyncInterval());
        assertTrue(settings.getSyncWifiOnly());
        assertEquals(List.of("home", "work"), settings.getSyncWifiOnlySSIDs());
        assertEquals("user2", settings.getCredentials().username);
        assertEquals("secret", settings.getCredentials().password);
        assertEquals(GroupMethod.CATEGORIES, settings.getGroupMethod());
        assertTrue(screen.findPreference("sync_wifi_permissions").isVisible());   // SSIDs, but no location access
    }

    @Test
    public void wifiPermissionStatusesFollowGrants() {
        ActivityController<WifiPermissionsActivity> controller = Robolectric.buildActivity(WifiPermissionsActivity.class).setup();
        WifiPermissionsActivity activity = controller.get();
        shadowOf(activity.getMainLooper()).idle();
        TextView status = activity.findViewById(R.id.locationStatus);
        // With no location permission granted, the status starts out as off.
        assertEquals(activity.getString(R.string.wifi_permissions_location_permission_off), status.getText().toString());

        activity.findViewById(R.id.locationSwitch).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Granting the permission through the shadow is not noticed until the activity passes
        // through pause and resume, which re-check the grant.
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.pause().resume();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.wifi_permissions_location_permission_on), status.getText().toString());
    }
}
