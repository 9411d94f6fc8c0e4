// Stand-in for com.akdown.ytdl_android.YoutubeDL, a youtube-dl wrapper that no registry serves (the
// real one runs a bundled youtube-dl). This one does the generic part for real: getInfo fetches
// the page and lists the videos it names (<video> and <source> src, og:video), with the height the
// page gives and the size that a HEAD request reports.
package com.akdown.ytdl_android

import android.content.Context
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class YoutubeDL private constructor() {
    private var client: OkHttpClient? = null

    fun init(context: Context) {
        client = OkHttpClient()
    }

    /**
     * getInfo here uses only the request's url and ignores its options, which the real wrapper
     * passes to the youtube-dl it runs.
     */
    fun getInfo(request: YoutubeDLRequest): VideoInfo {
        val client = client ?: throw YoutubeDLException("YoutubeDL.init() was not called")
        val document = try {
            client.newCall(Request.Builder().url(request.url).build()).execute().use { response ->
                if (!response.isSuccessful) throw YoutubeDLException("HTTP ${response.code} for ${request.url}")
                Jsoup.parse(response.body!!.string(), response.request.url.toString())
            }
        } catch (e: IOException) {
            throw YoutubeDLException("cannot read ${request.url}", e)
        }
        // Each video's absolute url with the height the page gives for it, in page order.
        val heights = LinkedHashMap<String, Int>()
        for (video in document.select("video")) {
            val height = video.attr("height").toIntOrNull() ?: 0
            for (src in listOf(video.absUrl("src")) + video.select("source").map { it.absUrl("src") }) {
                if (src.startsWith("http")) heights.putIfAbsent(src, height)
            }
        }
        val ogHeight = meta(document, "og:video:height", "content").toIntOrNull() ?: 0
        for (property in listOf("og:video", "og:video:url", "og:video:secure_url")) {
            val src = meta(document, property)
            if (src.startsWith("http")) heights.putIfAbsent(src, ogHeight)
        }
        val formats = heights.map { (url, height) -> VideoFormat(url, height, size(client, url), 0) }
        val title = meta(document, "og:title", "content").ifEmpty { document.title() }
        val thumbnail = meta(document, "og:image").ifEmpty { document.select("video[poster]").attr("abs:poster") }
        return VideoInfo(title.ifEmpty { null }, thumbnail.ifEmpty { null }, formats)
    }

    // The content of <meta property=...> (made absolute by default, for urls), or "".
    private fun meta(document: Document, property: String, key: String = "abs:content"): String =
        document.select("meta[property=$property]").attr(key)

    // The size that a HEAD request reports, or 0 when it tells none.
    private fun size(client: OkHttpClient, url: String): Long = try {
        client.newCall(Request.Builder().url(url).head().build()).execute().use { response ->
            if (response.isSuccessful) response.header("Content-Length")?.toLongOrNull() ?: 0 else 0
        }
    } catch (e: IOException) {
        0
    }

    companion object {
        private val instance = YoutubeDL()

        @JvmStatic
        fun getInstance() = instance
    }
}
