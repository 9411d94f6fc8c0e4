package com.prinodor.allvideodownloader.browser.bookmark

/**
 * Imports bookmarks from the old bookmark file format.
 */
class LegacyBookmarkImporter
