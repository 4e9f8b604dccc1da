/*
 * Room data-access methods for the homeset table. A service's home sets come ordered by URL,
 * either as a one-off list or as LiveData that Room re-queries on change, together with insert,
 * update and delete.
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
public interface HomeSetDao {

    @Query("SELECT * FROM homeset WHERE serviceId = :serviceId ORDER BY url")
    List<HomeSet> getByService(long serviceId);

    @Query("SELECT * FROM homeset WHERE serviceId = :serviceId ORDER BY url")
    LiveData<List<HomeSet>> getLiveByService(long serviceId);

    /**
     * Returns the generated row id; the unique serviceId and url index makes a duplicate insert
     * fail.
     */
    @Insert
    long insert(HomeSet homeSet);

    @Update
    void update(HomeSet homeSet);

    @Delete
    void delete(HomeSet homeSet);
}
