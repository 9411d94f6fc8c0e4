/*
 * Checks a direct media URL on the IO dispatcher by reading only its headers; if the type mentions
 * video or application and the size exceeds one million bytes, it reads the video height and
 * returns a Variant, otherwise, or on any exception, null.
 */
package com.prinodor.allvideodownloader.downloader

import android.media.MediaMetadataRetriever
import com.prinodor.allvideodownloader.models.Variant
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VariantBuilder {
    suspend fun buildSingleVariant(url: String?): Variant? = withContext(Dispatchers.IO) {
        return@withContext try {
            val conn = URL(url).openConnection()
            conn.connect()
            val mime = conn.getHeaderField("Content-Type")
            // A missing length becomes -1, which fails the size check; a non-numeric one throws
            // and yields null.
            val length = conn.getHeaderField("Content-Length")?.toLong() ?: -1L
            // Only the headers are read, so the connection is let go here.
            (conn as? HttpURLConnection)?.disconnect()
            if (mime != null && (mime.contains("video", true) || mime.contains("application", true)) && length > 1_000_000) {
                val mmr = MediaMetadataRetriever()
                // The retriever is released even when reading the height fails.
                val height = try {
                    mmr.setDataSource(url, HashMap())
                    // Missing height metadata gives 0.
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
                } finally {
                    mmr.release()
                }
                Variant(url!!, height, length)
            } else null
        } catch (_: Exception) {
            null
        }
    }
}
