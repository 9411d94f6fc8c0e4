/*
 * Supplies the schema callbacks that RoomOpenHelper invokes for AppDatabase_Impl. These create and
 * drop the single videos table, notify the database's registered callbacks, and check on open that
 * the stored table has the expected shape. Protected RoomDatabase state is reached only through
 * the package-private callbacks, setDatabase and internalInitInvalidationTracker methods on
 * AppDatabase_Impl. The identity hash written in createAllTables is the same string
 * AppDatabase_Impl passes to RoomOpenHelper, so the two must change together.
 */
package com.prinodor.allvideodownloader.downloader.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

class AppDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl appDatabase;

    public AppDatabase_Impl$1(AppDatabase_Impl appDatabase) {
        // Schema version 1 is handed to RoomOpenHelper.Delegate, which RoomOpenHelper compares
        // with the stored version when deciding between create and migrate.
        super(1);
        this.appDatabase = appDatabase;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL flags here must match onValidateSchema exactly, or an
        // existing file fails validation. originalUrl is the primary key, so two rows with the
        // same URL cannot coexist. IF NOT EXISTS makes a repeated call harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`originalUrl` TEXT NOT NULL, `type` INTEGER NOT NULL, `redirectUrl` TEXT, `name` TEXT, `subName` TEXT, `pictureUrl` TEXT, `fileSize` INTEGER NOT NULL, `currentSize` INTEGER NOT NULL, `currentProgress` REAL NOT NULL, `currentSpeed` TEXT, `tsSize` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sourceUrl` TEXT, `fileLocation` TEXT, `isPrivate` INTEGER NOT NULL, `bandwidth` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, PRIMARY KEY(`originalUrl`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row in the master table, overwriting any earlier hash
        // instead of failing on the existing id.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cde4d7f56aef1b8fdc0601ab742dc0c')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Only the videos table is dropped. room_master_table stays, and its row is overwritten by
        // the INSERT OR REPLACE in createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `videos`");
        // callbacks returns either a copy or null, so the null check must come before iterating.
        ArrayList callbacks = appDatabase.callbacks();
        if (callbacks != null) {
            // The callbacks do nothing on destructive migration; each one is only checked for null.
            for (RoomDatabase.Callback callback : (ArrayList<RoomDatabase.Callback>) callbacks) {
                callback.getClass();
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        ArrayList callbacks = appDatabase.callbacks();
        if (callbacks != null) {
            // The callbacks do nothing on create; each one is only checked for null.
            for (RoomDatabase.Callback callback : (ArrayList<RoomDatabase.Callback>) callbacks) {
                callback.getClass();
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The database is stored before the invalidation tracker is set up and before any callback
        // runs, so both already see the open database.
        appDatabase.setDatabase(db);
        appDatabase.internalInitInvalidationTracker(db);
        ArrayList callbacks = appDatabase.callbacks();
        if (callbacks != null) {
            // Unlike create and destructive migration, open forwards to each callback's onOpen, in
            // the order the copied list holds them.
            for (RoomDatabase.Callback callback : (ArrayList<RoomDatabase.Callback>) callbacks) {
                callback.onOpen(db);
            }
        }
    }

    /**
     * Nothing needs preparing before a migration.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers through DBUtil once migrating is done. createAllTables
        // here creates no triggers of its own.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Sized 18, one entry for each column of the videos table.
        HashMap hashMap = new HashMap<>(18);
        // The 1 after the NOT NULL flag marks the primary-key column; every other column uses 0.
        hashMap.put("originalUrl", new TableInfo.Column("originalUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Columns marked false are nullable, matching the columns declared without NOT NULL in
        // createAllTables; redirectUrl is one example.
        hashMap.put("redirectUrl", new TableInfo.Column("redirectUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("subName", new TableInfo.Column("subName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("currentSize", new TableInfo.Column("currentSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("currentProgress", new TableInfo.Column("currentProgress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("currentSpeed", new TableInfo.Column("currentSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("tsSize", new TableInfo.Column("tsSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("fileLocation", new TableInfo.Column("fileLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("bandwidth", new TableInfo.Column("bandwidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the expected table has no foreign keys and no indices.
        HashSet hashSet = new HashSet<>(0);
        HashSet hashSet2 = new HashSet<>(0);
        TableInfo tableInfo = new TableInfo("videos", hashMap, hashSet, hashSet2);
        // TableInfo.read inspects the live table. If the table is missing, or any column differs
        // in type, nullability or primary-key position, equals returns false.
        TableInfo existingInfo = TableInfo.read(db, "videos");
        if (!tableInfo.equals(existingInfo)) {
            // The failure carries both the expected and the found description, so the message
            // shows exactly which part differs; RoomOpenHelper then refuses to open the database.
            return new RoomOpenHelper.ValidationResult(false,
                    "videos(com.prinodor.allvideodownloader.models.VideoEntity).\n Expected:\n" + tableInfo + "\n Found:\n"
                    + existingInfo);
        }
        // Validation passes and no message is attached.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
