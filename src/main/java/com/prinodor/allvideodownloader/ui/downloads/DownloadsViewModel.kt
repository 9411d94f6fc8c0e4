/*
 * Keeps the downloads list in memory and updates it from DownloadManager's shared callback
 * LiveData, which it observes for its whole life. A loader appends one Repository query to videos
 * and publishes that same list through videosData. Each callback goes to the entry with the same
 * originalUrl and bandwidth. A deletion removes that entry and republishes the list; any other
 * update copies progress fields into it and posts its index through changeEvents.
 */
package com.prinodor.allvideodownloader.ui.downloads

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.prinodor.allvideodownloader.downloader.DownloadManager
import com.prinodor.allvideodownloader.downloader.db.Repository
import com.prinodor.allvideodownloader.models.VideoEntity
import kotlinx.coroutines.launch

class DownloadsViewModel(application: Application): AndroidViewModel(application), Observer<VideoEntity> {
    val videos = arrayListOf<VideoEntity>()
    val changeEvents = MutableLiveData<Int>()
    val downloadCallbacks = DownloadManager.downloadCallback

    init {
        downloadCallbacks.observeForever(this)
    }

    override fun onChanged(item: VideoEntity) {
        // Only the first entry with the same originalUrl and bandwidth is updated, so variants of
        // one URL with different bandwidths stay apart. A callback that matches nothing is
        // dropped.
        for ((index, video) in videos.withIndex()) {
            if (video.originalUrl == item.originalUrl && video.bandwidth == item.bandwidth) {
                // Status DELETE removes the entry and hands the whole list on again, so the list and
                // its empty state are redrawn.
                if (item.status == VideoEntity.DELETE) {
                    // The break below ends the loop right after removeAt; iterating on would throw
                    // ConcurrentModificationException.
                    videos.removeAt(index)
                    videosData.value = videos
                } else {
                    // The stored entity is changed in place and only its index is posted, so the
                    // observer can rebind that row from the shared list.
                    videos[index].status = item.status
                    videos[index].currentSize = item.currentSize
                    videos[index].currentSpeed = item.currentSpeed
                    videos[index].currentProgress = item.currentProgress
                    videos[index].fileSize = item.fileSize
                    videos[index].tsSize = item.tsSize
                    videos[index].taskId = item.taskId
                    changeEvents.value = index
                }
                break
            }
        }
    }

    /**
     * observeForever has no lifecycle to end it, so the observer is removed here to stop
     * DownloadManager's LiveData holding on to this view model.
     */
    override fun onCleared() {
        downloadCallbacks.removeObserver(this)
    }

    val videosData = MutableLiveData<ArrayList<VideoEntity>?>()

    fun loadVideos() = viewModelScope.launch {
        videos.addAll(Repository.getAll())
        videosData.value = videos
    }

    fun loadDownloaded() = viewModelScope.launch {
        videos.addAll(Repository.getDownloaded())
        videosData.value = videos
    }

    fun loadDownloading() = viewModelScope.launch {
        videos.addAll(Repository.getDownloading())
        videosData.value = videos
    }
}
