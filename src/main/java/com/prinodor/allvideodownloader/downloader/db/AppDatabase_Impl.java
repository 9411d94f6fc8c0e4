/*
 * Implements AppDatabase over one videos table. createOpenHelper wires AppDatabase_Impl$1 into a
 * RoomOpenHelper and builds the SQLite helper from the Room configuration. videoDao lazily creates
 * a single shared VideoDao_Impl. No auto-migrations, auto-migration specs or type converters are
 * registered.
 */
package com.prinodor.allvideodownloader.downloader.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile VideoDao_Impl _videoDao;

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap<>(0);
        HashMap hashMap2 = new HashMap<>(0);
        // Only videos is tracked for changes; the two empty maps mean there are no shadow tables
        // and no views.
        return new InvalidationTracker(this, hashMap, hashMap2, "videos");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash must equal the one createAllTables writes into room_master_table; the
        // second is passed as the legacy hash.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new AppDatabase_Impl$1(this),
                "7cde4d7f56aef1b8fdc0601ab742dc0c", "8075c11ab9fa259c12619248f64a19d8");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.Companion.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        // The helper is built with the configured file name and the RoomOpenHelper as its
        // callback, so create, upgrade and open events reach AppDatabase_Impl$1.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap<>();
        // VideoDao is registered with an empty list, meaning it needs no type converters.
        hashMap.put(VideoDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }

    /**
     * Empties the videos table; RoomDatabase declares it abstract.
     */
    @Override
    public void clearAllTables() {
        // Rejects calls made on the main thread, since the delete below runs synchronously.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, and endTransaction sits in finally. A failed
            // delete is therefore rolled back, and the transaction is still closed.
            super.beginTransaction();
            db.execSQL("DELETE FROM `videos`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * The open-helper callbacks in AppDatabase_Impl$1 reach RoomDatabase's protected members
     * through these.
     */
    ArrayList callbacks() {
        // Returns a fresh copy so the delegate iterates over a snapshot; a null list stays null.
        return mCallbacks == null ? null : new ArrayList<>(mCallbacks);
    }

    void setDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    @Override
    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override
    public final VideoDao videoDao() {
        VideoDao_Impl videoDao;
        // Double-checked locking: the volatile field lets later calls skip the lock once it is
        // set. The second null check inside synchronized makes sure racing threads still end up
        // with a single VideoDao_Impl.
        if (this._videoDao != null) {
            return this._videoDao;
        }
        synchronized (this) {
            if (this._videoDao == null) {
                this._videoDao = new VideoDao_Impl(this);
            }
            videoDao = this._videoDao;
        }
        return videoDao;
    }
}
