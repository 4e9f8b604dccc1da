/*
 * Room data-access methods for the collection table. Rows can be read by id, either once or as
 * LiveData that re-emits when the table changes, and a service's rows come ordered by URL: all of
 * them, one type, only those flagged for sync, or the single row with a given URL. Insert, update
 * and delete go through the whole entity, while updateSync writes only the flag.
 */
package com.prilemex.peoplesyncclient.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CollectionDao {

    @Query("SELECT * FROM collection WHERE id = :id")
    Collection get(long id);

    @Query("SELECT * FROM collection WHERE id = :id")
    LiveData<Collection> getLive(long id);

    @Query("SELECT * FROM collection WHERE serviceId = :serviceId ORDER BY url")
    List<Collection> getByService(long serviceId);

    @Query("SELECT * FROM collection WHERE serviceId = :serviceId AND type = :type ORDER BY url")
    LiveData<List<Collection>> getLiveByServiceAndType(long serviceId, String type);

    /**
     * The sync column alone is the condition, so rows whose stored boolean is non-zero are kept.
     */
    @Query("SELECT * FROM collection WHERE serviceId = :serviceId AND sync ORDER BY url")
    List<Collection> getSyncedByService(long serviceId);

    /**
     * Returns null when the service has no row with exactly this URL string.
     */
    @Query("SELECT * FROM collection WHERE serviceId = :serviceId AND url = :url")
    Collection getByServiceAndUrl(long serviceId, String url);

    /**
     * Returns the row id SQLite assigned to the new row.
     */
    @Insert
    long insert(Collection collection);

    @Update
    void update(Collection collection);

    @Delete
    void delete(Collection collection);

    /**
     * Changes only the flag, so the other columns keep their stored values; update would write
     * every field of the passed object.
     */
    @Query("UPDATE collection SET sync = :sync WHERE id = :id")
    void updateSync(long id, boolean sync);
}
