/*
 * Asks the YoutubeDL library, on the Default dispatcher, for a page's media info and turns every
 * listed format into a Variant sharing the page's thumbnail and title; any failure is logged and
 * yields an empty list.
 */
package com.prinodor.allvideodownloader.downloader

import android.util.Log
import com.akdown.ytdl_android.YoutubeDL
import com.akdown.ytdl_android.YoutubeDLRequest
import com.prinodor.allvideodownloader.models.Variant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VariantFetcher {
    /**
     * Fetches a list of available video formats for the given URL without downloading anything.
     */
    suspend fun fetch(url: String): List<Variant> = withContext(Dispatchers.Default) {
        val request = YoutubeDLRequest(url)
        request.addOption("-f", "best")
        try {
            val info = YoutubeDL.getInstance().getInfo(request)
            info.formats.map {
                // Size falls back to the approximate value when the exact one is zero or negative.
                Variant(
                    it.url,
                    it.height,
                    if (it.fileSize > 0) it.fileSize else it.fileSizeApproximate,
                    info.thumbnail,
                    info.title
                )
            }
        } catch (e: Exception) {
            Log.e("AY_ERROR", e.message ?: "null")
            emptyList()
        }
    }
}
