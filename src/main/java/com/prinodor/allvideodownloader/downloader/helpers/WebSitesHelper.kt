/*
 * Holds two fixed lists of host name fragments, one per category.
 */
package com.prinodor.allvideodownloader.downloader.helpers

object WebSitesHelper {

    val youtubeHosts = listOf("youtube")
    val adultHosts = listOf("pornhub", "xnxx", "xvideo")
}
