/*
 * Runs video downloads on background coroutines and reports every state change. register must run
 * first, since it sets the lateinit context and the DAO that Repository uses. downloadVideo
 * launches one job per originalUrl into tasks, and the job picks downloadSingle or downloadHls by
 * type. Both stream bytes through copy, which calls save at most twice a second. save posts a
 * parcel copy to downloadCallback on the main thread and writes the row. stopTask cancels a job,
 * and the job's catch tells a cancel apart from a failure.
 */
package com.prinodor.allvideodownloader.downloader

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.androidnetworking.AndroidNetworking
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.util.UriUtil
import com.prinodor.allvideodownloader.downloader.db.AppDatabase
import com.prinodor.allvideodownloader.downloader.db.Repository
import com.prinodor.allvideodownloader.models.VideoEntity
import com.prinodor.allvideodownloader.services.DownloadService
import com.prinodor.allvideodownloader.utils.CommonUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response

/**
 * The download manager. It owns the downloads table, runs one background task per video (keyed by
 * originalUrl, the table's key) and posts every change of a video on [downloadCallback].
 */
class DownloadManager private constructor() {
    /**
     * Set by register. Any call that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * SupervisorJob keeps one failed download from cancelling the others. IO suits the blocking
     * network and file calls below.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A finished job stays in the map until the same URL starts again and replaces it, so
     * isActive, not presence in the map, shows a running task.
     */
    private val tasks = ConcurrentHashMap<String, Job>()
    /**
     * LiveData.setValue must run on the main thread, so every post goes through this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Opens the downloads database and hands its DAO to Repository. App calls this at start.
     */
    fun register(context: Context) {
        // The application context keeps this process-wide singleton from holding an activity.
        this.context = context.applicationContext
        Repository.videoDao = Room.databaseBuilder(this.context, AppDatabase::class.java, "downloads.db")
            .build()
            .videoDao()
    }

    /**
     * Stores the row and downloads the video in the background into the app's downloads folder. A
     * paused or failed download carries on from what it already has.
     */
    fun downloadVideo(video: VideoEntity) {
        val previous = tasks[video.originalUrl]
        // A second call while a task for the same URL is running is ignored. A finished or
        // cancelled job lets a new one start.
        if (previous?.isActive == true) return
        if (video.fileLocation.isNullOrEmpty()) {
            // Set on the caller's object before the copy is made, so the caller sees the path too:
            // filesDir/downloads/ followed by fileName().
            video.fileLocation = File(File(context.filesDir, "downloads"), video.fileName()).absolutePath
        }
        // The task counts into a copy of its own: the downloads list hands in the video it shows and
        // writes each post back into it, which would set the count back to an older one.
        val video = copyOf(video)
        tasks[video.originalUrl] = scope.launch {
            // A stopped task may still be writing its last chunk; the file is its until it ends.
            previous?.join()
            video.status = VideoEntity.PREPARE
            // Every run, a resume included, gets a fresh taskId from the clock.
            video.taskId = System.currentTimeMillis()
            // The insert comes before the first save, so the row exists when updateVideo runs.
            Repository.insert(video)
            save(video)
            try {
                File(video.fileLocation).parentFile?.mkdirs()
                if (video.type == VideoEntity.M3U8) downloadHls(video) else downloadSingle(video)
                video.currentProgress = 1.0
                video.status = VideoEntity.COMPLETE
            } catch (e: Exception) {
                // A cancelled task was stopped by stopTask; anything else is a failed download.
                if (coroutineContext.isActive) {
                    Log.e(TAG, "download failed: ${video.originalUrl}", e)
                    video.status = VideoEntity.ERROR
                } else {
                    video.status = VideoEntity.PAUSE
                }
            }
            // Runs after success and after either kind of catch, so observers always get the final
            // state.
            save(video)
        }
        // Starts services.DownloadService, which shows the download's progress in a notification.
        context.startService(Intent(context, DownloadService::class.java))
    }

    /**
     * Stops the download of this video; a later downloadVideo resumes it.
     */
    fun stopTask(video: VideoEntity) {
        // cancel only asks the job to stop. The job stops at the next ensureActive in copy, so a
        // blocking read finishes first.
        tasks[video.originalUrl]?.cancel()
        // The pause is saved from the caller's object right away. The job later saves PAUSE again
        // from its own copy.
        video.status = VideoEntity.PAUSE
        save(video)
    }

    // Resumes from currentSize with a Range request; a server that answers 200 sends it all again.
    private suspend fun downloadSingle(video: VideoEntity) {
        val file = File(video.fileLocation)
        // Resumes from the smaller of the counted bytes and the bytes on disk. For example, 5000
        // counted but 4096 on disk gives 4096.
        var from = minOf(video.currentSize, file.length())
        val request = Request.Builder().url(video.originalUrl)
        if (from > 0) request.header("Range", "bytes=$from-")
        get(request.build()).use { response ->
            if (response.code != 206) from = 0
            val length = response.body!!.contentLength()
            // contentLength is -1 when no length is sent, which leaves fileSize at 0. For example,
            // from 4096 with 10000 bytes to come gives 14096.
            video.fileSize = if (length >= 0) from + length else 0
            // Cuts the file to from, so appending continues exactly there. A from of 0 empties the
            // file.
            RandomAccessFile(file, "rw").use { it.setLength(from) }
            video.currentSize = from
            video.status = VideoEntity.DOWNLOADING
            save(video)
            FileOutputStream(file, true).use { copy(response.body!!.byteStream(), it, video, Meter()) }
        }
        if (video.fileSize <= 0) video.fileSize = video.currentSize
    }

    // Picks the highest-bandwidth variant, fetches the segments into a folder beside the file
    // (named so that CommonUtils.removeTmpFolder finds it) and joins them into the file. The video
    // keeps the bandwidth it was stored with, as the downloads list matches every post on it.
    private suspend fun downloadHls(video: VideoEntity) {
        // Once set, redirectUrl travels in every save, so a video handed back with it skips the
        // variant choice.
        if (video.redirectUrl.isNullOrEmpty()) {
            val playlist = playlist(video.originalUrl)
            video.redirectUrl = if (playlist is HlsMultivariantPlaylist) {
                // The variant is chosen by format.bitrate. An empty variant list throws, and the
                // download ends in ERROR.
                val best = playlist.variants.maxByOrNull { it.format.bitrate }
                    ?: throw IOException("no variant in ${video.originalUrl}")
                best.url.toString()
            } else video.originalUrl
        }
        val media = playlist(video.redirectUrl) as? HlsMediaPlaylist
            ?: throw IOException("not a media playlist: ${video.redirectUrl}")
        val file = File(video.fileLocation)
        val folder = File(file.parentFile, "ts." + file.name)
        folder.mkdirs()
        video.tsSize = media.segments.size
        // Only finished .ts parts are counted, so currentSize restarts from what is on disk. A
        // leftover .part file does not count.
        video.currentSize = folder.listFiles { _, name -> name.endsWith(".ts") }?.sumOf { it.length() } ?: 0
        video.status = VideoEntity.DOWNLOADING
        save(video)
        val meter = Meter()
        for ((i, segment) in media.segments.withIndex()) {
            val part = File(folder, "$i.ts")
            if (!part.exists()) {
                // Each segment is written under a .part name and then renamed, so a .ts name
                // always means a whole segment. An interrupted segment is fetched again from its
                // start, because this stream does not append.
                val partial = File(folder, "$i.part")
                get(Request.Builder().url(UriUtil.resolve(media.baseUri, segment.url)).build()).use { response ->
                    FileOutputStream(partial).use { copy(response.body!!.byteStream(), it, video, meter) }
                }
                partial.renameTo(part)
            }
            // Progress counts segments: 3 of 12 done gives 0.25. copy leaves progress to this loop
            // for this type.
            video.currentProgress = (i + 1).toDouble() / media.segments.size
        }
        // Parts are joined in index order, overwriting whatever the file held before.
        FileOutputStream(file).use { out ->
            for (i in media.segments.indices) File(folder, "$i.ts").inputStream().use { it.copyTo(out) }
        }
        CommonUtils.removeTmpFolder(video.fileLocation)
        video.fileSize = file.length()
        video.currentSize = video.fileSize
    }

    private fun playlist(url: String): HlsPlaylist =
        get(Request.Builder().url(url).build()).use { response ->
            HlsPlaylistParser().parse(Uri.parse(response.request.url.toString()), response.body!!.byteStream())
        }

    private fun get(request: Request): Response {
        // A blocking call, which is why every caller runs on the IO dispatcher.
        val response = AndroidNetworking.getClient().newCall(request).execute()
        // A non-2xx answer closes the body and throws IOException, which downloadVideo turns into
        // ERROR. On success the caller must close the response, as each caller here does with use.
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code} for ${request.url}")
        }
        return response
    }

    // The bytes a task has fetched since it last saved its video, and when that was.
    private class Meter {
        var since = System.currentTimeMillis()
        var bytes = 0L
    }

    // Copies a response body, keeping currentSize, currentSpeed and (for a single file)
    // currentProgress current, and saves and posts the video twice a second.
    private suspend fun copy(input: InputStream, out: OutputStream, video: VideoEntity, meter: Meter) {
        val buffer = ByteArray(8192)
        while (true) {
            // Cancellation is checked before each read. It throws CancellationException, which
            // downloadVideo's catch turns into PAUSE.
            coroutineContext.ensureActive()
            val n = input.read(buffer)
            if (n < 0) break
            out.write(buffer, 0, n)
            video.currentSize += n
            meter.bytes += n
            val elapsed = System.currentTimeMillis() - meter.since
            if (elapsed >= 500) {
                // Bytes per second over the interval. For example, 600000 bytes in 600 ms gives
                // 1000000.
                video.currentSpeed = CommonUtils.formatFileSize(meter.bytes * 1000.0 / elapsed)
                if (video.type == VideoEntity.Single && video.fileSize > 0) {
                    video.currentProgress = video.currentSize.toDouble() / video.fileSize
                }
                save(video)
                // Moves the window start up to now, so the next speed covers only the bytes read
                // after this save.
                meter.since += elapsed
                meter.bytes = 0
            }
        }
    }

    /**
     * Clones through a Parcel. The copy holds exactly what writeToParcel writes and what the
     * VideoEntity(Parcel) constructor reads back.
     */
    private fun copyOf(video: VideoEntity): VideoEntity {
        val parcel = Parcel.obtain()
        video.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = VideoEntity(parcel)
        parcel.recycle()
        return copy
    }

    // Posts a copy of the video on the main thread, so every change reaches the observers as it
    // was, and saves the row; once a state is stored, its post is already on the way.
    private fun save(video: VideoEntity) {
        // Each post gets its own copy, so later changes by the task never alter a value that
        // observers already hold.
        val copy = copyOf(video)
        mainHandler.post { downloadCallback.value = copy }
        Repository.updateVideo(video)
    }

    companion object {
        private const val TAG = "DM"
        /**
         * Created eagerly with the class, so getInstance always returns this one object.
         */
        private val instance = DownloadManager()

        @JvmField
        val downloadCallback = MutableLiveData<VideoEntity>()

        @JvmStatic
        fun getInstance() = instance
    }
}
