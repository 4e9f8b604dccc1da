/*
 * Room data-access methods for the service table. Because accountName and type together are
 * unique, the by-account-and-type lookups match at most one row and return null when there is
 * none.
 */
package com.prilemex.peoplesyncclient.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ServiceDao {

    @Query("SELECT * FROM service WHERE id = :id")
    Service get(long id);

    @Query("SELECT * FROM service WHERE accountName = :accountName AND type = :type")
    Service getByAccountAndType(String accountName, String type);

    @Query("SELECT * FROM service WHERE accountName = :accountName AND type = :type")
    LiveData<Service> getLiveByAccountAndType(String accountName, String type);

    @Query("SELECT * FROM service WHERE accountName = :accountName")
    List<Service> getByAccount(String accountName);

    /**
     * Fails with a constraint error when the account already has a service of that type.
     */
    @Insert
    long insert(Service service);

    @Update
    void update(Service service);

    /**
     * Rewrites the name in place, so service ids, and the rows referring to them, stay the same.
     */
    @Query("UPDATE service SET accountName = :newName WHERE accountName = :oldName")
    void renameAccount(String oldName, String newName);

    /** Removes the services (and so their home sets and collections) of accounts that are gone. */
    @Query("DELETE FROM service WHERE accountName NOT IN (:accountNames)")
    void deleteExceptAccounts(String[] accountNames);
}
