package com.prinodor.allvideodownloader.browser.database.downloads

/**
 * Store of the files downloaded from web pages.
 */
interface DownloadsRepository
