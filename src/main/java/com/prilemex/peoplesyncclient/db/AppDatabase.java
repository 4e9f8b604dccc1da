package com.prilemex.peoplesyncclient.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.Executor;

/**
 * The app's database: services, their home sets and collections.
 */
@Database(entities = {Service.class, HomeSet.class, Collection.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract ServiceDao serviceDao();

    public abstract HomeSetDao homeSetDao();

    public abstract CollectionDao collectionDao();

    /** Opens the database file "services.db"; queries (and LiveData refreshes) run on queryExecutor. */
    public static AppDatabase create(Context context, Executor queryExecutor) {
        // The application context keeps the long-lived database from holding an activity. Version
        // 1 with no migrations and no exported schema.
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "services.db")
                .setQueryExecutor(queryExecutor)
                .build();
    }
}
