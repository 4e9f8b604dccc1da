package com.prilemex.peoplesyncclient.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A service of an account on the server (only CardDAV here): where its principal is.
 */
@Entity(tableName = "service", indices = {@Index(value = {"accountName", "type"}, unique = true)})
public class Service {

    // This value goes in type. Because of the unique (accountName, type) index, an account has at
    // most one CardDAV service.
    public static final String TYPE_CARDDAV = "carddav";

    // Room assigns this on insert. Home sets and collections refer to it as serviceId.
    @PrimaryKey(autoGenerate = true)
    public long id;

    @NonNull
    public String accountName = "";

    @NonNull
    public String type = TYPE_CARDDAV;

    /** Absolute URL of the current-user-principal, or null when the server named none. */
    public String principal;
}
