// Stand-in for com.akdown.ytdl_android (a youtube-dl wrapper that no registry serves): the error
// that YoutubeDL raises.
package com.akdown.ytdl_android

class YoutubeDLException(message: String, cause: Throwable? = null) : Exception(message, cause)
