// Stand-in for com.akdown.ytdl_android (a youtube-dl wrapper that no registry serves): the page
// to read and the options given with it.
package com.akdown.ytdl_android

class YoutubeDLRequest(val url: String) {
    val options = LinkedHashMap<String, String>()

    fun addOption(option: String, argument: String): YoutubeDLRequest {
        options[option] = argument
        return this
    }
}
