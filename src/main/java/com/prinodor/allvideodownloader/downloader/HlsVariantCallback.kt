/*
 * Bridges an ExoPlayer DownloadHelper preparation to a suspended coroutine, resuming it with a
 * Variant for the URL that carries the first track's height or, on any failure, no height.
 */
package com.prinodor.allvideodownloader.downloader

import com.google.android.exoplayer2.offline.DownloadHelper
import com.prinodor.allvideodownloader.models.Variant
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class HlsVariantCallback(private val continuation: Continuation<Variant>, url: String?) : DownloadHelper.Callback {
    private val url = url.orEmpty()

    override fun onPrepared(helper: DownloadHelper) {
        try {
            // Reads renderer 0, group 0, track 0; a missing index throws and falls back to the
            // height-less Variant.
            val video = helper.getMappedTrackInfo(0).getTrackGroups(0).get(0).getFormat(0)
            continuation.resume(Variant(url, video.height))
        } catch (e: Exception) {
            e.printStackTrace()
            continuation.resume(Variant(url))
        }
    }

    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        e.printStackTrace()
        continuation.resume(Variant(url))
    }
}
