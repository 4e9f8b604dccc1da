// A stand-in for Android's contacts provider under Robolectric (which has none): the parts of ContactsContract that
// the app's sync and the device use (RawContacts, Data, Groups) in an in-memory SQLite database, with Android's
// dirty/deleted rules for callers that aren't the sync adapter. Register it with
// Robolectric.setupContentProvider(ContactsProviderStub.class, ContactsContract.AUTHORITY).
package com.prilemex.peoplesyncclient.device;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.GroupMembership;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Serves only the raw_contacts, data and groups paths of ContactsContract, from an in-memory
 * SQLite database that is gone when the process ends; unlike Android's contacts provider, it
 * builds no aggregated contacts table, and its tables have only the columns made in onCreate, so a
 * Contacts URI or a column such as version throws here.
 */
public class ContactsProviderStub extends ContentProvider {
  private static final int RAW_CONTACTS = 0, DATA = 1, GROUPS = 2;
  private static final String[] TABLES = {"raw_contacts", "data", "groups_"};
  private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

  static {
    String[] paths = {"raw_contacts", "data", "groups"};
    for (int i = 0; i < paths.length; i++) {
      MATCHER.addURI(ContactsContract.AUTHORITY, paths[i], i);
      MATCHER.addURI(ContactsContract.AUTHORITY, paths[i] + "/#", i + 10);
    }
  }

  private SQLiteDatabase db;

  @Override
  public boolean onCreate() {
    db = SQLiteDatabase.create(null);
    String sync = "account_name TEXT, account_type TEXT, data_set TEXT, sourceid TEXT, sync1 TEXT, sync2 TEXT,"
        + " sync3 TEXT, sync4 TEXT, dirty INTEGER NOT NULL DEFAULT 0, deleted INTEGER NOT NULL DEFAULT 0";
    db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + sync + ")");
    db.execSQL("CREATE TABLE groups_ (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, " + sync + ")");
    StringBuilder data = new StringBuilder("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
        + " raw_contact_id INTEGER NOT NULL, mimetype TEXT NOT NULL");
    for (int i = 1; i <= 15; i++) data.append(", data").append(i).append(" TEXT");
    db.execSQL(data.append(")").toString());
    return true;
  }

  private static int table(Uri uri) {
    int match = MATCHER.match(uri);
    if (match < 0) throw new IllegalArgumentException("not served by the stand-in: " + uri);
    return match % 10;
  }

  private static String where(Uri uri, String selection) {
    String own = MATCHER.match(uri) >= 10 ? "_id=?" : "1";
    return selection == null ? own : own + " AND (" + selection + ")";
  }

  private static String[] args(Uri uri, String[] args) {
    ArrayList<String> all = new ArrayList<>();
    if (MATCHER.match(uri) >= 10) all.add(uri.getLastPathSegment());
    if (args != null) all.addAll(Arrays.asList(args));
    return all.toArray(new String[0]);
  }

  private static boolean syncAdapter(Uri uri) {
    return uri.getBooleanQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, false);
  }

  /** As Android does for the contacts app: the raw contacts of the data rows that change become dirty. */
  private void markDirty(Uri uri, String where, String[] args) {
    if (!syncAdapter(uri)) {
      db.execSQL("UPDATE raw_contacts SET dirty=1 WHERE _id IN (SELECT raw_contact_id FROM data WHERE " + where + ")",
          args);
    }
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    return db.query(TABLES[table(uri)], projection, where(uri, selection), args(uri, selectionArgs), null, null,
        sortOrder);
  }

  @Override
  public String getType(Uri uri) {
    // Always null in this stub, unlike Android's contacts provider, which returns the MIME type of
    // the directory or item that the URI names.
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    int table = table(uri);
    values = new ContentValues(values);
    if (table != DATA && !syncAdapter(uri)) values.put("dirty", 1);
    long id = db.insertOrThrow(TABLES[table], null, values);
    if (table == DATA) markDirty(uri, "_id=?", new String[] {String.valueOf(id)});
    return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    int table = table(uri);
    String where = where(uri, selection);
    String[] args = args(uri, selectionArgs);
    values = new ContentValues(values);
    if (table == DATA) markDirty(uri, where, args);
    else if (!syncAdapter(uri)) values.put("dirty", 1);
    return db.update(TABLES[table], values, where, args);
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    int table = table(uri);
    String where = where(uri, selection);
    String[] args = args(uri, selectionArgs);
    if (table == DATA) {
      markDirty(uri, where, args);
    } else if (!syncAdapter(uri)) {
      // the contacts app only marks them; the sync adapter removes them after telling the server
      ContentValues deleted = new ContentValues();
      deleted.put("deleted", 1);
      deleted.put("dirty", 1);
      return db.update(TABLES[table], deleted, where, args);
    } else if (table == RAW_CONTACTS) {
      db.execSQL("DELETE FROM data WHERE raw_contact_id IN (SELECT _id FROM raw_contacts WHERE " + where + ")", args);
    } else {
      ArrayList<String> all = new ArrayList<>(Arrays.asList(args));
      all.add(0, GroupMembership.CONTENT_ITEM_TYPE);
      db.execSQL("DELETE FROM data WHERE mimetype=? AND CAST(data1 AS INTEGER) IN (SELECT _id FROM groups_ WHERE "
          + where + ")", all.toArray());
    }
    return db.delete(TABLES[table], where, args);
  }

  @Override
  public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
      throws OperationApplicationException {
    db.beginTransaction();
    try {
      ContentProviderResult[] results = super.applyBatch(operations);
      db.setTransactionSuccessful();
      return results;
    } finally {
      db.endTransaction();
    }
  }
}
