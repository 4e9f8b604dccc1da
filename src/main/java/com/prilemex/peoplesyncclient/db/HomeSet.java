package com.prilemex.peoplesyncclient.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * An addressbook-home-set of a service: the collection under which its address books live.
 */
@Entity(tableName = "homeset",
        foreignKeys = @ForeignKey(entity = Service.class, parentColumns = "id", childColumns = "serviceId",
                onDelete = ForeignKey.CASCADE),
        indices = {@Index(value = {"serviceId", "url"}, unique = true)})
public class HomeSet {

    // This is 0 before the insert, and Room assigns it on insert.
    @PrimaryKey(autoGenerate = true)
    public long id;

    // Home sets are deleted together with their service. A URL may appear only once per service,
    // so inserting the same URL a second time fails.
    public long serviceId;

    /** Absolute URL, ending with "/". */
    @NonNull
    public String url = "";

    public String displayName;
}
