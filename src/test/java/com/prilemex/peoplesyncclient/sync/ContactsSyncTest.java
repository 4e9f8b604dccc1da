/*
 * Runs sync against a real CardDAV server named by the carddav.url property or the CARDDAV_URL
 * variable, with a stub contacts provider on the device side. setUp creates a fresh address book
 * under a random name and saves the found service, then turns on sync for that book, and tearDown
 * deletes it. Each test changes vCards on the server or rows on the device and runs
 * SyncManager.sync. It then compares the flattened local contacts or the concatenated server
 * vCards.
 */
package com.prilemex.peoplesyncclient.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.GroupMembership;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.Groups;
import android.provider.ContactsContract.RawContacts;

import androidx.test.core.app.ApplicationProvider;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.device.ContactsProviderStub;
import com.prilemex.peoplesyncclient.network.Credentials;
import com.prilemex.peoplesyncclient.network.DavResourceFinder;
import com.prilemex.peoplesyncclient.network.HttpClient;
import com.prilemex.peoplesyncclient.network.ServiceRefresher;
import com.prilemex.peoplesyncclient.network.WebDav;
import com.prilemex.peoplesyncclient.settings.AccountSettings;
import com.prilemex.peoplesyncclient.settings.Accounts;
import com.prilemex.peoplesyncclient.settings.GroupMethod;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class ContactsSyncTest {
    /**
     * User name and password both "test", used both for the account's settings and for the test's
     * own WebDAV client.
     */
    private static final Credentials TEST = new Credentials("test", "test", null, null);
    private final Context context = ApplicationProvider.getApplicationContext();
    private final ContentResolver resolver = context.getContentResolver();
    private final Account account = new Account("sync", Accounts.accountType(context));
    private final WebDav dav = new WebDav(new HttpClient(context, TEST));
    private String book;

    @Before
    public void setUp() throws Exception {
        // Registered before any query so every resolver call in these tests reaches the stub.
        Robolectric.setupContentProvider(ContactsProviderStub.class, ContactsContract.AUTHORITY);
        AccountManager.get(context).addAccountExplicitly(account, null, null);
        AccountSettings.initialize(context, account, TEST, AppComponent.get(context).settings());
        // The system property wins, and the environment variable is its fallback.
        URI url = URI.create(System.getProperty("carddav.url", System.getenv("CARDDAV_URL")));
        // Takes the first home set, and the UUID keeps books of separate runs apart; the trailing
        // slash marks the URL as a collection for the MKCOL below.
        book = new DavResourceFinder(context, url, TEST, null).find().homeSets.get(0) + UUID.randomUUID() + "/";
        dav.mkcol(book, "<d:mkcol xmlns:d=\"DAV:\" xmlns:c=\"urn:ietf:params:xml:ns:carddav\"><d:set><d:prop><d:resourcetype>"
                + "<d:collection/><c:addressbook/></d:resourcetype></d:prop></d:set></d:mkcol>");
        // Searched again after MKCOL so the saved configuration includes the new book.
        DavResourceFinder.Configuration config = new DavResourceFinder(context, url, TEST, null).find();
        AppDatabase db = AppComponent.get(context).db();
        // The database work runs on the background executor and get() waits for it; the value
        // saveNew returns locates the book's row, which is then marked for sync.
        AppComponent.get(context).background().submit(() -> db.collectionDao().updateSync(
                db.collectionDao().getByServiceAndUrl(ServiceRefresher.saveNew(db, account.name, config), book).id, true)).get();
    }

    @After
    public void tearDown() throws Exception {
        dav.delete(book, null);
    }

    private void sync() throws Exception {
        // Waits for the sync on the background executor; on failure the sync log becomes the
        // assertion message.
        SyncManager.Result r = AppComponent.get(context).background().submit(() -> SyncManager.sync(context, account)).get();
        assertNull(r.log, r.error);
    }

    private void put(String name, String... lines) throws Exception {
        // Builds a vCard from the given lines joined with CRLF, wrapped in BEGIN and END.
        dav.put(book + name, "BEGIN:VCARD\r\n" + String.join("\r\n", lines) + "\r\nEND:VCARD\r\n", "text/vcard", null, false);
    }

    /** Per raw contact: its data (group memberships last, as "#group title"). */
    private List<String> local() {
        List<String> contacts = new ArrayList<>();
        try (Cursor raw = resolver.query(RawContacts.CONTENT_URI, new String[]{RawContacts._ID}, null, null, null)) {
            while (raw.moveToNext()) {
                StringBuilder contact = new StringBuilder(), groups = new StringBuilder();
                try (Cursor data = resolver.query(Data.CONTENT_URI, new String[]{Data.MIMETYPE, Data.DATA1},
                        Data.RAW_CONTACT_ID + "=?", new String[]{raw.getString(0)}, Data._ID)) {
                    while (data.moveToNext())
                        if (!GroupMembership.CONTENT_ITEM_TYPE.equals(data.getString(0)))
                            contact.append(contact.length() > 0 ? " " : "").append(data.getString(1));
                        else try (Cursor group = resolver.query(Groups.CONTENT_URI, new String[]{Groups.TITLE}, Groups._ID + "=?",
                                new String[]{data.getString(1)}, null)) {
                            groups.append(group.moveToNext() ? " #" + group.getString(0) : " #?");
                        }
                }
                contacts.add(contact.append(groups).toString());
            }
        }
        return contacts;
    }

    private String onServer() throws Exception {
        StringBuilder cards = new StringBuilder();
        // Depth 1 also lists the collection itself, whose href ends with "/", so only card bodies
        // are joined; an empty book gives "".
        for (WebDav.Response response : dav.propfind(book, 1, "<d:getetag/>"))
            if (!response.href.endsWith("/"))
                cards.append(dav.get(response.href).body);
        return cards.toString();
    }

    @Test
    public void serverToDevice_groupVCards() throws Exception {
        put("bob.vcf", "VERSION:3.0", "UID:bob", "FN:Bob", "N:;Bob;;;", "TEL:111", "EMAIL:bob@example.org");
        // A vCard 4 group card whose MEMBER points at Bob's UID, so the device side should show
        // Bob as a member of the group "Team".
        put("team.vcf", "VERSION:4.0", "KIND:group", "UID:team", "FN:Team", "MEMBER:urn:uuid:bob");
        sync();
        assertEquals(List.of("Bob 111 bob@example.org #Team"), local());

        // The new card drops N and EMAIL and changes FN and TEL; the expected row shows the e-mail
        // gone while the Team membership stays.
        put("bob.vcf", "VERSION:3.0", "UID:bob", "FN:Bobby", "TEL:222");
        sync();
        assertEquals(List.of("Bobby 222 #Team"), local());

        dav.delete(book + "bob.vcf", null);
        sync();
        assertEquals(List.of(), local());
    }

    @Test
    public void deviceToServer_categories() throws Exception {
        // With the categories method, group memberships are written to the card as CATEGORIES
        // instead of separate group cards.
        new AccountSettings(context, account).setGroupMethod(GroupMethod.CATEGORIES);
        Uri contact = resolver.insert(RawContacts.CONTENT_URI,
                values(RawContacts.ACCOUNT_NAME, account.name, RawContacts.ACCOUNT_TYPE, account.type));
        long id = ContentUris.parseId(contact);
        insertData(id, StructuredName.CONTENT_ITEM_TYPE, StructuredName.DISPLAY_NAME, "Ann");
        Uri phone = insertData(id, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, "123");
        insertData(id, GroupMembership.CONTENT_ITEM_TYPE, GroupMembership.GROUP_ROW_ID, ContentUris.parseId(resolver.insert(
                Groups.CONTENT_URI, values(Groups.ACCOUNT_NAME, account.name, Groups.ACCOUNT_TYPE, account.type, Groups.TITLE, "Friends"))));
        sync();
        String card = onServer();
        assertTrue(card, card.contains("FN:Ann") && card.contains("TEL:123") && card.contains("CATEGORIES:Friends"));

        // values turns 456 into the string "456", so the number is stored just as the first one
        // was.
        resolver.update(phone, values(Phone.NUMBER, 456), null, null);
        sync();
        card = onServer();
        assertTrue(card, card.contains("TEL:456") && !card.contains("TEL:123") && card.contains("CATEGORIES:Friends"));

        resolver.delete(contact, null, null);
        sync();
        // After the device-side delete, the server's card must be gone too, and no raw contact may
        // remain locally.
        assertEquals("", onServer());
        assertEquals(List.of(), local());
    }

    /**
     * Reads the arguments as key, value pairs and stores every value through String.valueOf, so
     * values(A, 1) puts "1" under A.
     */
    private static ContentValues values(Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2)
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        return values;
    }

    private Uri insertData(long rawContactId, String mimeType, String column, Object value) {
        return resolver.insert(Data.CONTENT_URI, values(Data.RAW_CONTACT_ID, rawContactId, Data.MIMETYPE, mimeType, column, value));
    }
}
