/*
 * Wraps VideoDao's suspending calls in runBlocking so callers get plain synchronous functions,
 * each blocking the calling thread until its query finishes.
 */
package com.prinodor.allvideodownloader.downloader.db

import android.util.Log
import com.prinodor.allvideodownloader.models.VideoEntity
import kotlinx.coroutines.runBlocking

object Repository {
    /**
     * Must be assigned before any method runs, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoDao: VideoDao

    fun insert(vararg videos: VideoEntity) {
        runBlocking {
            Log.e("DB", "inserting")
            videoDao.insert(*videos)
        }
    }

    fun updateVideo(video: VideoEntity) {
        runBlocking {
            Log.e("DB", "updating")
            videoDao.updateVideo(video)
        }
    }

    fun getAll(): List<VideoEntity> {
        return runBlocking {
            videoDao.getAll()
        }
    }

    /**
     * Returns rows whose downloadStatus is 1, while getDownloading below returns those with 0.
     */
    fun getDownloaded(): List<VideoEntity> {
        return runBlocking {
            videoDao.getDownloaded()
        }
    }

    fun getDownloading(): List<VideoEntity> {
        return runBlocking {
            videoDao.getDownloading()
        }
    }

    /**
     * Room matches rows to delete by primary key.
     */
    fun delete(vararg videos: VideoEntity) {
        return runBlocking {
            videoDao.delete(*videos)
        }
    }
}
