/*
 * Room generates this interface for the videos table, and every method suspends, so Repository
 * runs each inside runBlocking.
 */
package com.prinodor.allvideodownloader.downloader.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.prinodor.allvideodownloader.models.VideoEntity

@Dao
interface VideoDao {
    @Query("SELECT * from videos")
    suspend fun getAll(): List<VideoEntity>

    /**
     * With the default ABORT strategy, inserting an existing primary key throws.
     */
    @Insert
    suspend fun insert(vararg item: VideoEntity)

    /**
     * Only status 0 here and 1 below are selected, so rows with any other downloadStatus appear in
     * neither list.
     */
    @Query("SELECT * from videos where downloadStatus = 0")
    suspend fun getDownloading(): List<VideoEntity>
    
    @Query("SELECT * from videos where downloadStatus = 1")
    suspend fun getDownloaded(): List<VideoEntity>

    @Delete
    suspend fun delete(vararg items: VideoEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateVideo(item: VideoEntity)

}
