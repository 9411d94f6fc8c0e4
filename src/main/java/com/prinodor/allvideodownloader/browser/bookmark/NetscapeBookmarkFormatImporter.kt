package com.prinodor.allvideodownloader.browser.bookmark

/**
 * Imports bookmarks from a Netscape bookmark (HTML) file.
 */
class NetscapeBookmarkFormatImporter
