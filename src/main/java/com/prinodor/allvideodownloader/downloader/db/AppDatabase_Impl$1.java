package com.prinodor.allvideodownloader.downloader.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open-helper callbacks for the single videos table.
 */
class AppDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl appDatabase;

    public AppDatabase_Impl$1(AppDatabase_Impl appDatabase) {
        // Schema version 1; Room compares it with the version stored in the database file to
        // decide whether to migrate.
        super(1);
        this.appDatabase = appDatabase;
    }

    @Override
    public final void createAllTables(FrameworkSQLiteDatabase db) {
        // originalUrl is the primary key, so each URL has at most one row; this statement must
        // stay in step with the columns checked in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`originalUrl` TEXT NOT NULL, `type` INTEGER NOT NULL, `redirectUrl` TEXT, `name` TEXT, `subName` TEXT, `pictureUrl` TEXT, `fileSize` INTEGER NOT NULL, `currentSize` INTEGER NOT NULL, `currentProgress` REAL NOT NULL, `currentSpeed` TEXT, `tsSize` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sourceUrl` TEXT, `fileLocation` TEXT, `isPrivate` INTEGER NOT NULL, `bandwidth` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, PRIMARY KEY(`originalUrl`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with OR REPLACE keeps a single row holding the identity hash that later
        // opens check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cde4d7f56aef1b8fdc0601ab742dc0c')");
    }

    @Override
    public final void dropAllTables(FrameworkSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `videos`");
        ArrayList callbacks = appDatabase.mCallbacks;
        if (callbacks != null) {
            // The callbacks do nothing on destructive migration; each one is only checked for null.
            for (RoomDatabase.Callback callback : (ArrayList<RoomDatabase.Callback>) callbacks) {
                callback.getClass();
            }
        }
    }

    @Override
    public final void onCreate(FrameworkSQLiteDatabase db) {
        ArrayList callbacks = appDatabase.mCallbacks;
        if (callbacks != null) {
            // The callbacks do nothing on create; each one is only checked for null.
            for (RoomDatabase.Callback callback : (ArrayList<RoomDatabase.Callback>) callbacks) {
                callback.getClass();
            }
        }
    }

    @Override
    public final void onOpen(FrameworkSQLiteDatabase db) {
        // The database is stored before the tracker is initialised and the callbacks run, so both
        // can use it.
        appDatabase.mDatabase = db;
        appDatabase.internalInitInvalidationTracker(db);
        ArrayList callbacks = appDatabase.mCallbacks;
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (ArrayList<RoomDatabase.Callback>) callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(FrameworkSQLiteDatabase db) {
    }

    @Override
    public final void onPostMigrate(FrameworkSQLiteDatabase db) throws IOException {
        // Removes FTS sync triggers after migration; this schema creates no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(FrameworkSQLiteDatabase db) throws IOException {
        // Capacity 18 matches the column count. Each column's type and NOT NULL flag must match
        // createAllTables exactly.
        HashMap hashMap = new HashMap<>(18);
        // The leading 1 marks the primary-key column; every other column uses 0.
        hashMap.put("originalUrl", new TableInfo.Column(1, "originalUrl", "TEXT", null, true, 1));
        hashMap.put("type", new TableInfo.Column(0, "type", "INTEGER", null, true, 1));
        hashMap.put("redirectUrl", new TableInfo.Column(0, "redirectUrl", "TEXT", null, false, 1));
        hashMap.put("name", new TableInfo.Column(0, "name", "TEXT", null, false, 1));
        hashMap.put("subName", new TableInfo.Column(0, "subName", "TEXT", null, false, 1));
        hashMap.put("pictureUrl", new TableInfo.Column(0, "pictureUrl", "TEXT", null, false, 1));
        hashMap.put("fileSize", new TableInfo.Column(0, "fileSize", "INTEGER", null, true, 1));
        hashMap.put("currentSize", new TableInfo.Column(0, "currentSize", "INTEGER", null, true, 1));
        hashMap.put("currentProgress", new TableInfo.Column(0, "currentProgress", "REAL", null, true, 1));
        hashMap.put("currentSpeed", new TableInfo.Column(0, "currentSpeed", "TEXT", null, false, 1));
        hashMap.put("tsSize", new TableInfo.Column(0, "tsSize", "INTEGER", null, true, 1));
        hashMap.put("createTime", new TableInfo.Column(0, "createTime", "INTEGER", null, true, 1));
        hashMap.put("status", new TableInfo.Column(0, "status", "INTEGER", null, true, 1));
        hashMap.put("sourceUrl", new TableInfo.Column(0, "sourceUrl", "TEXT", null, false, 1));
        hashMap.put("fileLocation", new TableInfo.Column(0, "fileLocation", "TEXT", null, false, 1));
        hashMap.put("isPrivate", new TableInfo.Column(0, "isPrivate", "INTEGER", null, true, 1));
        hashMap.put("bandwidth", new TableInfo.Column(0, "bandwidth", "INTEGER", null, true, 1));
        hashMap.put("taskId", new TableInfo.Column(0, "taskId", "INTEGER", null, true, 1));
        // No foreign keys and no indices are expected.
        HashSet hashSet = new HashSet<>(0);
        HashSet hashSet2 = new HashSet<>(0);
        TableInfo tableInfo = new TableInfo("videos", hashMap, hashSet, hashSet2);
        TableInfo existingInfo = TableInfo.read(db, "videos");
        // Any difference in columns, keys or indices fails validation, and the message prints both
        // table descriptions for comparison.
        if (!tableInfo.equals(existingInfo)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "videos(com.prinodor.allvideodownloader.models.VideoEntity).\n Expected:\n" + tableInfo + "\n Found:\n"
                    + existingInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
