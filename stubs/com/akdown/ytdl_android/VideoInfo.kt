// Stand-in for com.akdown.ytdl_android (a youtube-dl wrapper that no registry serves): what
// YoutubeDL.getInfo found on a page.
package com.akdown.ytdl_android

class VideoInfo(val title: String?, val thumbnail: String?, val formats: List<VideoFormat>)

class VideoFormat(val url: String, val height: Int, val fileSize: Long, val fileSizeApproximate: Long)
