/*
 * Room database over one VideoEntity table at schema version 1, reached through VideoDao.
 */
package com.prinodor.allvideodownloader.downloader.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.prinodor.allvideodownloader.models.VideoEntity

@Database(entities = [VideoEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun videoDao(): VideoDao
}
