/*
 * Syncs one CardDAV address book both ways with the account's local raw contacts and groups, using
 * WebDav requests and the contacts provider. sync first uploads local deletions and edits (rows
 * marked DELETED or DIRTY) when the book is writable, then downloads. The download lists the
 * server's ETags with a depth-1 PROPFIND, deletes local rows whose file is gone, and fetches new
 * or changed vCards in addressbook-multiget batches of 50. Contact vCards are written at once,
 * while group vCards are held back until all contacts are saved, so their members can be found by
 * UID. Every provider write goes through asSyncAdapter, and localResource and remoteResource name
 * the item in progress for error reports.
 */
package com.prilemex.peoplesyncclient.sync;

import android.accounts.Account;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.CommonDataKinds.GroupMembership;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.Groups;
import android.provider.ContactsContract.RawContacts;
import android.text.TextUtils;

import com.prilemex.peoplesyncclient.db.Collection;
import com.prilemex.peoplesyncclient.network.DavException;
import com.prilemex.peoplesyncclient.network.HttpClient;
import com.prilemex.peoplesyncclient.network.WebDav;
import com.prilemex.peoplesyncclient.settings.GroupMethod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.VCardVersion;
import ezvcard.parameter.EmailType;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.Categories;
import ezvcard.property.Member;
import ezvcard.property.Telephone;
import ezvcard.property.Uid;
import okhttp3.HttpUrl;

/**
 * Syncs the account's raw contacts of an address book (RawContacts.DATA_SET = its URL; SOURCE_ID =
 * the vCard's file name, SYNC1 = its ETag, SYNC2 = its UID) with the server, both ways. Group vCards
 * are kept as the account's Groups rows the same way.
 */
class ContactsSyncer {

    /**
     * Selection of one address book's rows; it takes the three arguments that args builds: account
     * name, account type and book URL.
     */
    private static final String OF_BOOK = RawContacts.ACCOUNT_NAME + "=? AND " + RawContacts.ACCOUNT_TYPE + "=? AND "
            + RawContacts.DATA_SET + "=?";
    private static final String VCARD = "text/vcard; charset=utf-8";
    /**
     * Parallel arrays: index i of PHONE_TYPES belongs to index i of TEL_TYPES, and likewise for
     * the two e-mail arrays, so a new type must go at the same position in both.
     */
    private static final int[] PHONE_TYPES = {Phone.TYPE_HOME, Phone.TYPE_WORK, Phone.TYPE_MOBILE};
    private static final TelephoneType[] TEL_TYPES = {TelephoneType.HOME, TelephoneType.WORK, TelephoneType.CELL};
    private static final int[] EMAIL_TYPES = {CommonDataKinds.Email.TYPE_HOME, CommonDataKinds.Email.TYPE_WORK};
    private static final EmailType[] VCARD_EMAIL_TYPES = {EmailType.HOME, EmailType.WORK};

    private final ContentResolver resolver;
    private final Account account;
    private final WebDav dav;
    /**
     * True for the CATEGORIES method: groups then travel as CATEGORIES of each contact, and group
     * vCards only yield Groups rows without memberships.
     */
    private final boolean categories;

    /** What was worked on last, for the error report. */
    String localResource, remoteResource;

    ContactsSyncer(Context context, Account account, HttpClient client, GroupMethod groupMethod) {
        resolver = context.getContentResolver();
        this.account = account;
        dav = new WebDav(client);
        categories = groupMethod == GroupMethod.CATEGORIES;
    }

    /** Puts the account's raw contacts that have no address book into the given one. */
    void assignAddressBook(String url) {
        // Raw contacts with no data set don't match OF_BOOK, which selects by DATA_SET; this puts
        // them in the given book so the later queries include them.
        ContentValues values = new ContentValues();
        values.put(RawContacts.DATA_SET, url);
        resolver.update(asSyncAdapter(RawContacts.CONTENT_URI), values, RawContacts.ACCOUNT_NAME + "=? AND "
                + RawContacts.ACCOUNT_TYPE + "=? AND " + RawContacts.DATA_SET + " IS NULL", new String[]{account.name, account.type});
    }

    void sync(Collection book) throws IOException, RemoteException, OperationApplicationException {
        // Upload runs first, and a successful put stores the new ETag in SYNC1, so the download
        // that follows finds it equal and doesn't fetch the file again.
        if (book.privWriteContent)
            upload(book.url);
        download(book.url);
    }

    /** Device -> server: deleted raw contacts are deleted there, dirty ones are put there. */
    private void upload(String book) throws IOException {
        // The indexes read below follow this column order: 0 _ID, 1 SOURCE_ID, 2 SYNC1, 3 SYNC2, 4
        // DELETED.
        try (Cursor cursor = resolver.query(RawContacts.CONTENT_URI, new String[]{RawContacts._ID, RawContacts.SOURCE_ID,
                        RawContacts.SYNC1, RawContacts.SYNC2, RawContacts.DELETED},
                OF_BOOK + " AND (" + RawContacts.DIRTY + "=1 OR " + RawContacts.DELETED + "=1)", args(book), null)) {
            while (cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(RawContacts.CONTENT_URI, cursor.getLong(0));
                String name = cursor.getString(1), etag = cursor.getString(2);
                localResource = uri.toString();
                // A row without SOURCE_ID was never on the server, so it has no remote resource
                // yet.
                remoteResource = name != null ? book + name : null;
                // A deleted row that never reached the server (no name) is only removed locally.
                if (cursor.getInt(4) != 0) {
                    if (name != null)
                        try {
                            // The stored ETag is passed along; a 412 answer is ignored below,
                            // together with 404 and 410.
                            dav.delete(book + name, etag);
                        } catch (DavException e) {
                            // already gone, or changed there: then it comes back with the download
                            if (e.status() != 404 && e.status() != 410 && e.status() != 412)
                                throw e;
                        }
                    // Deleting through the sync-adapter URI removes the row for good instead of
                    // only flagging it DELETED again.
                    resolver.delete(asSyncAdapter(uri), null, null);
                } else
                    put(book, uri, name, etag, cursor.getString(3));
            }
        }
        // Cleared only when the loop ends normally; if an exception escapes, both fields still
        // name the item it happened on.
        localResource = remoteResource = null;
    }

    private void put(String book, Uri uri, String name, String etag, String uid) throws IOException {
        VCard vcard;
        // A raw contact without SOURCE_ID is created on the server as a new vCard 3.0 whose file
        // is named after its UID.
        boolean isNew = name == null;
        if (isNew) {
            vcard = new VCard(VCardVersion.V3_0);
            if (uid == null)
                uid = UUID.randomUUID().toString();
            vcard.setUid(new Uid(uid));
            name = uid + ".vcf";
            remoteResource = book + name;
        } else {
            // keep what the device doesn't know of the vCard; if it changed on the server too, the server wins
            try {
                WebDav.Resource current = dav.get(book + name);
                // When both ETags are known and differ, nothing is sent and the row stays dirty;
                // the download then fetches the server's copy and overwrites the row.
                if (etag != null && current.etag != null && !etag.equals(current.etag))
                    return;
                // Starting from the server's vCard keeps the properties that fill doesn't rebuild,
                // such as addresses.
                vcard = Ezvcard.parse(current.body).first();
            } catch (DavException e) {
                if (e.status() == 404 || e.status() == 410)
                    return;     // deleted on the server: so it is on the device, with the download
                throw e;
            }
        }
        fill(vcard, ContentUris.parseId(uri));
        // The vCard is written in the version it was parsed in (3.0 for new ones); a new file
        // passes no ETag and true, an existing one its stored ETag and false.
        String newEtag = dav.put(book + name, Ezvcard.write(vcard).version(vcard.getVersion()).go(), VCARD,
                isNew ? null : etag, isNew);
        if (newEtag == null)
            newEtag = dav.propfind(book + name, 0, "<d:getetag/>").get(0).etag;
        ContentValues values = new ContentValues();
        values.put(RawContacts.SOURCE_ID, name);
        values.put(RawContacts.SYNC1, newEtag);
        // The vCard's UID, without a urn:uuid: prefix, or the file name when it has no UID.
        values.put(RawContacts.SYNC2, uid(vcard, name));
        // Via the sync-adapter URI, this update clears DIRTY without the provider setting it
        // again.
        values.put(RawContacts.DIRTY, 0);
        resolver.update(asSyncAdapter(uri), values, null, null);
    }

    /** Replaces the vCard's names, phone numbers, e-mail addresses (and categories) with the raw contact's. */
    private void fill(VCard vcard, long rawContactId) {
        // Phones and e-mails are always cleared and rebuilt from the Data rows; the names are
        // replaced only if the raw contact has a name row.
        vcard.removeProperties(Telephone.class);
        vcard.removeProperties(ezvcard.property.Email.class);
        List<String> groups = new ArrayList<>();
        try (Cursor cursor = resolver.query(Data.CONTENT_URI, new String[]{Data.MIMETYPE, Data.DATA1, Data.DATA2, Data.DATA3},
                Data.RAW_CONTACT_ID + "=?", new String[]{String.valueOf(rawContactId)}, null)) {
            while (cursor.moveToNext()) {
                String data1 = cursor.getString(1);
                // Rows of other MIME types, e.g. postal addresses, are skipped, so those vCard
                // properties keep their server values.
                switch (cursor.getString(0)) {
                    case StructuredName.CONTENT_ITEM_TYPE:
                        ezvcard.property.StructuredName n = new ezvcard.property.StructuredName();
                        n.setGiven(cursor.getString(2));
                        n.setFamily(cursor.getString(3));
                        vcard.setStructuredName(n);
                        // With no display name, FN is built from given and family name: given
                        // "Ann" and no family name give "Ann".
                        vcard.setFormattedName(data1 != null ? data1
                                : TextUtils.join(" ", new String[]{nonNull(n.getGiven()), nonNull(n.getFamily())}).trim());
                        break;
                    case Phone.CONTENT_ITEM_TYPE:
                        Telephone tel = vcard.addTelephoneNumber(data1);
                        // A phone type other than home, work or mobile adds no TYPE parameter.
                        for (int i = 0; i < PHONE_TYPES.length; i++)
                            if (PHONE_TYPES[i] == cursor.getInt(2))
                                tel.getTypes().add(TEL_TYPES[i]);
                        break;
                    case CommonDataKinds.Email.CONTENT_ITEM_TYPE:
                        ezvcard.property.Email email = vcard.addEmail(data1);
                        for (int i = 0; i < EMAIL_TYPES.length; i++)
                            if (EMAIL_TYPES[i] == cursor.getInt(2))
                                email.getTypes().add(VCARD_EMAIL_TYPES[i]);
                        break;
                    case GroupMembership.CONTENT_ITEM_TYPE:
                        // A membership's DATA1 holds the group row id; that group's title becomes
                        // a category name, and a missing group is skipped.
                        try (Cursor group = resolver.query(Groups.CONTENT_URI, new String[]{Groups.TITLE},
                                Groups._ID + "=?", new String[]{data1}, null)) {
                            if (group.moveToNext())
                                groups.add(group.getString(0));
                        }
                        break;
                }
            }
        }
        // An FN property is required in vCard 3.0 and 4.0, so an empty one is set when the device
        // gave no name.
        if (vcard.getFormattedName() == null)
            vcard.setFormattedName("");
        if (categories) {
            // Categories are replaced only under the CATEGORIES method; otherwise the server's
            // categories stay as they were.
            vcard.removeProperties(Categories.class);
            if (!groups.isEmpty())
                vcard.setCategories(groups.toArray(new String[0]));
        }
    }

    /** Server -> device: new and changed vCards are written, those gone from the server removed. */
    private void download(String book) throws IOException, RemoteException, OperationApplicationException {
        Map<String, String> remote = new HashMap<>();
        // Only non-collection entries with an ETag are kept, keyed by the last encoded segment of
        // their href.
        for (WebDav.Response response : dav.propfind(book, 1, "<d:resourcetype/><d:getetag/>"))
            if (!response.isCollection && response.etag != null)
                remote.put(fileName(response.href), response.etag);

        Map<String, Long> contacts = new HashMap<>(), groups = new HashMap<>();
        // Starts as every remote file; files whose local SYNC1 already equals the server ETag are
        // taken out below.
        List<String> fetch = new ArrayList<>(remote.keySet());
        // Both tables are read with the RawContacts column names, which the Groups table shares
        // for _ID, SOURCE_ID, SYNC1 and the account and data-set columns.
        for (Uri table : new Uri[]{RawContacts.CONTENT_URI, Groups.CONTENT_URI})
            try (Cursor cursor = resolver.query(table, new String[]{RawContacts._ID, RawContacts.SOURCE_ID, RawContacts.SYNC1},
                    OF_BOOK + " AND " + RawContacts.SOURCE_ID + " IS NOT NULL", args(book), null)) {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(1);
                    Uri uri = ContentUris.withAppendedId(table, cursor.getLong(0));
                    // A local row whose file is no longer listed on the server, e.g. deleted by
                    // another client, is removed for good.
                    if (!remote.containsKey(name)) {
                        localResource = uri.toString();
                        resolver.delete(asSyncAdapter(uri), null, null);
                        continue;
                    }
                    (table == Groups.CONTENT_URI ? groups : contacts).put(name, cursor.getLong(0));
                    if (remote.get(name).equals(cursor.getString(2)))
                        fetch.remove(name);
                }
            }

        // The REPORT hrefs are paths: the book's encoded path plus the file name, with & escaped
        // for the XML body.
        String path = HttpUrl.get(book).encodedPath();
        List<Object[]> groupCards = new ArrayList<>();
        // At most 50 hrefs per addressbook-multiget; e.g. 120 files to fetch give requests of 50,
        // 50 and 20.
        for (int start = 0; start < fetch.size(); start += 50) {
            StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><card:addressbook-multiget"
                    + " xmlns:d=\"DAV:\" xmlns:card=\"" + WebDav.NS_CARDDAV + "\"><d:prop><d:getetag/><card:address-data/></d:prop>");
            for (String name : fetch.subList(start, Math.min(start + 50, fetch.size())))
                body.append("<d:href>").append((path + name).replace("&", "&amp;")).append("</d:href>");
            body.append("</card:addressbook-multiget>");
            for (WebDav.Response response : dav.report(book, 0, body.toString())) {
                // Entries without address data, such as files the server couldn't return, are
                // skipped.
                if (response.addressData == null)
                    continue;
                String name = fileName(response.href);
                remoteResource = book + name;
                VCard vcard = Ezvcard.parse(response.addressData).first();
                if (vcard == null)
                    continue;
                // Group vCards wait, since saveGroup finds members by the UID in SYNC2, which
                // contacts new in this run only have once saved.
                if (vcard.getKind() != null && vcard.getKind().isGroup())
                    groupCards.add(new Object[]{name, response.etag, vcard});
                else
                    saveContact(book, name, response.etag, vcard, contacts.get(name));
            }
        }
        // Runs after every batch, so all contacts are in place before memberships are built.
        for (Object[] card : groupCards) {
            remoteResource = book + card[0];
            saveGroup(book, (String) card[0], (String) card[1], (VCard) card[2], groups.get(card[0]));
        }
        localResource = remoteResource = null;
    }

    private void saveContact(String book, String name, String etag, VCard vcard, Long id)
            throws RemoteException, OperationApplicationException {
        // All changes for one contact go into one batch, so applyBatch writes them together.
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ContentValues raw = new ContentValues();
        raw.put(RawContacts.SOURCE_ID, name);
        raw.put(RawContacts.SYNC1, etag);
        raw.put(RawContacts.SYNC2, uid(vcard, name));
        raw.put(RawContacts.DIRTY, 0);
        // A new raw contact is operation 0 of the batch; addData links its Data rows to it by
        // back-reference.
        if (id == null) {
            raw.put(RawContacts.ACCOUNT_NAME, account.name);
            raw.put(RawContacts.ACCOUNT_TYPE, account.type);
            raw.put(RawContacts.DATA_SET, book);
            ops.add(ContentProviderOperation.newInsert(asSyncAdapter(RawContacts.CONTENT_URI)).withValues(raw).build());
        } else {
            Uri uri = ContentUris.withAppendedId(RawContacts.CONTENT_URI, id);
            localResource = uri.toString();
            // All the contact's Data rows are then deleted and rebuilt; memberships are excluded
            // unless the method is CATEGORIES, where they are rebuilt from the vCard's categories.
            ops.add(ContentProviderOperation.newUpdate(asSyncAdapter(uri)).withValues(raw).build());
            // memberships of group vCards stay: they come from the groups
            ops.add(ContentProviderOperation.newDelete(asSyncAdapter(Data.CONTENT_URI))
                    .withSelection(Data.RAW_CONTACT_ID + "=? AND " + Data.MIMETYPE + "<>?", new String[]{
                            String.valueOf(id), categories ? "" : GroupMembership.CONTENT_ITEM_TYPE}).build());
        }
        ezvcard.property.StructuredName n = vcard.getStructuredName();
        // The name row is added even when the vCard has no N or FN; its columns are then null.
        addData(ops, id, StructuredName.CONTENT_ITEM_TYPE,
                StructuredName.DISPLAY_NAME, vcard.getFormattedName() != null ? vcard.getFormattedName().getValue() : null,
                StructuredName.GIVEN_NAME, n != null ? n.getGiven() : null,
                StructuredName.FAMILY_NAME, n != null ? n.getFamily() : null);
        for (Telephone tel : vcard.getTelephoneNumbers()) {
            int type = Phone.TYPE_OTHER;
            // The last matching type wins: a number typed both home and cell becomes mobile, and
            // no known type gives TYPE_OTHER.
            for (int i = 0; i < TEL_TYPES.length; i++)
                if (tel.getTypes().contains(TEL_TYPES[i]))
                    type = PHONE_TYPES[i];
            addData(ops, id, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER,
                    tel.getText() != null ? tel.getText() : tel.getUri() != null ? tel.getUri().getNumber() : null, Phone.TYPE, type);
        }
        for (ezvcard.property.Email email : vcard.getEmails()) {
            int type = CommonDataKinds.Email.TYPE_OTHER;
            for (int i = 0; i < VCARD_EMAIL_TYPES.length; i++)
                if (email.getTypes().contains(VCARD_EMAIL_TYPES[i]))
                    type = EMAIL_TYPES[i];
            addData(ops, id, CommonDataKinds.Email.CONTENT_ITEM_TYPE, CommonDataKinds.Email.ADDRESS, email.getValue(),
                    CommonDataKinds.Email.TYPE, type);
        }
        if (categories && vcard.getCategories() != null)
            for (String title : vcard.getCategories().getValues())
                addData(ops, id, GroupMembership.CONTENT_ITEM_TYPE, GroupMembership.GROUP_ROW_ID, groupByTitle(book, title));
        // RemoteException and OperationApplicationException from here pass up through download and
        // sync.
        resolver.applyBatch(ContactsContract.AUTHORITY, ops);
    }

    private void addData(List<ContentProviderOperation> ops, Long rawContactId, String mimeType, Object... columnsAndValues) {
        // columnsAndValues alternates column name and value, so it must have an even length.
        ContentProviderOperation.Builder insert = ContentProviderOperation.newInsert(asSyncAdapter(Data.CONTENT_URI))
                .withValue(Data.MIMETYPE, mimeType);
        // A null id means the raw contact is inserted in this same batch as operation 0.
        if (rawContactId == null)
            insert.withValueBackReference(Data.RAW_CONTACT_ID, 0);
        else
            insert.withValue(Data.RAW_CONTACT_ID, rawContactId);
        for (int i = 0; i < columnsAndValues.length; i += 2)
            insert.withValue((String) columnsAndValues[i], columnsAndValues[i + 1]);
        ops.add(insert.build());
    }

    /** The id of the address book's group with this title, created when there is none. */
    private long groupByTitle(String book, String title) {
        // Titles are matched exactly within this account and book; the same title in another book
        // gets its own group.
        try (Cursor cursor = resolver.query(Groups.CONTENT_URI, new String[]{Groups._ID}, OF_BOOK + " AND " + Groups.TITLE + "=?",
                new String[]{account.name, account.type, book, title}, null)) {
            if (cursor.moveToNext())
                return cursor.getLong(0);
        }
        ContentValues values = new ContentValues();
        values.put(Groups.ACCOUNT_NAME, account.name);
        values.put(Groups.ACCOUNT_TYPE, account.type);
        values.put(Groups.DATA_SET, book);
        values.put(Groups.TITLE, title);
        // The new group has no SOURCE_ID, so the download's local query, which needs one, neither
        // deletes nor matches it.
        return ContentUris.parseId(resolver.insert(asSyncAdapter(Groups.CONTENT_URI), values));
    }

    /** A group vCard: a Groups row, and (group method "group vCards") its members' memberships. */
    private void saveGroup(String book, String name, String etag, VCard vcard, Long id) {
        ContentValues values = new ContentValues();
        // The title is the vCard's FN, or the file name when it has none.
        values.put(Groups.TITLE, vcard.getFormattedName() != null ? vcard.getFormattedName().getValue() : name);
        values.put(Groups.SOURCE_ID, name);
        values.put(Groups.SYNC1, etag);
        values.put(Groups.DIRTY, 0);
        if (id == null) {
            values.put(Groups.ACCOUNT_NAME, account.name);
            values.put(Groups.ACCOUNT_TYPE, account.type);
            values.put(Groups.DATA_SET, book);
            id = ContentUris.parseId(resolver.insert(asSyncAdapter(Groups.CONTENT_URI), values));
        } else
            resolver.update(asSyncAdapter(ContentUris.withAppendedId(Groups.CONTENT_URI, id)), values, null, null);
        localResource = ContentUris.withAppendedId(Groups.CONTENT_URI, id).toString();
        // Under CATEGORIES, memberships come from each contact's categories, so the group's MEMBER
        // list is not used.
        if (categories)
            return;
        // All memberships of this group are dropped, then rebuilt from its MEMBER URIs; a member
        // without a matching contact is skipped.
        resolver.delete(asSyncAdapter(Data.CONTENT_URI), Data.MIMETYPE + "=? AND " + GroupMembership.GROUP_ROW_ID + "=?",
                new String[]{GroupMembership.CONTENT_ITEM_TYPE, String.valueOf(id)});
        for (Member member : vcard.getMembers())
            try (Cursor cursor = resolver.query(RawContacts.CONTENT_URI, new String[]{RawContacts._ID},
                    OF_BOOK + " AND " + RawContacts.SYNC2 + "=?",
                    new String[]{account.name, account.type, book, stripUrn(member.getUri())}, null)) {
                if (cursor.moveToNext()) {
                    ContentValues membership = new ContentValues();
                    membership.put(Data.RAW_CONTACT_ID, cursor.getLong(0));
                    membership.put(Data.MIMETYPE, GroupMembership.CONTENT_ITEM_TYPE);
                    membership.put(GroupMembership.GROUP_ROW_ID, id);
                    resolver.insert(asSyncAdapter(Data.CONTENT_URI), membership);
                }
            }
    }

    private Uri asSyncAdapter(Uri uri) {
        // Marks the call as the account's sync adapter, so the provider doesn't set DIRTY on these
        // writes and deletes rows for good.
        return uri.buildUpon().appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(RawContacts.ACCOUNT_NAME, account.name)
                .appendQueryParameter(RawContacts.ACCOUNT_TYPE, account.type).build();
    }

    private String[] args(String book) {
        return new String[]{account.name, account.type, book};
    }

    private static String uid(VCard vcard, String name) {
        // E.g. UID urn:uuid:abc gives abc; a vCard without UID gives its file name.
        return vcard.getUid() != null ? stripUrn(vcard.getUid().getValue()) : name;
    }

    private static String stripUrn(String uri) {
        return uri != null && uri.startsWith("urn:uuid:") ? uri.substring("urn:uuid:".length()) : uri;
    }

    private static String fileName(String href) {
        List<String> segments = HttpUrl.get(href).encodedPathSegments();
        return segments.get(segments.size() - 1);
    }

    private static String nonNull(String s) {
        return s != null ? s : "";
    }
}
