package com.prilemex.peoplesyncclient.db;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A collection on the server (an address book), found in one of the service's home sets or given
 * directly. {@link #sync} tells whether it is synchronised with the device.
 */
@Entity(tableName = "collection",
        foreignKeys = {
                @ForeignKey(entity = Service.class, parentColumns = "id", childColumns = "serviceId",
                        onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = HomeSet.class, parentColumns = "id", childColumns = "homeSetId",
                        onDelete = ForeignKey.SET_NULL)},
        indices = {@Index(value = {"serviceId", "url"}, unique = true), @Index("homeSetId")})
public class Collection {

    public static final String TYPE_ADDRESSBOOK = "ADDRESS_BOOK";

    @PrimaryKey(autoGenerate = true)
    public long id;

    // Deleting the service deletes its collections. Deleting a home set keeps its collections but
    // sets homeSetId to null. A URL can appear only once per service because of the unique
    // (serviceId, url) index.
    public long serviceId;

    /** The home set the collection was found in, or null. */
    public Long homeSetId;

    @NonNull
    public String type = TYPE_ADDRESSBOOK;

    /** Absolute URL, ending with "/". */
    @NonNull
    public String url = "";

    public String displayName;

    public String description;

    public boolean privWriteContent = true;

    public boolean privUnbind = true;

    public boolean sync;

    /** The display name when there is one, else the last segment of the URL's path. */
    public String title() {
        // Null and empty display names are treated alike.
        if (!TextUtils.isEmpty(displayName))
            return displayName;
        List<String> segments = Uri.parse(url).getPathSegments();
        return segments.isEmpty() ? url : segments.get(segments.size() - 1);
    }
}
