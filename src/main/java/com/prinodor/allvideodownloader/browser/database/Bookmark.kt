/*
 * Sealed model of bookmarks: Entry is a page placed in a Folder at a position, and a Folder is
 * either Root or a named Entry. A when over either type must cover each case.
 */
package com.prinodor.allvideodownloader.browser.database

/**
 * A bookmarked page, or a folder of them.
 */
sealed class Bookmark(open val url: String, open val title: String) {

    /**
     * A bookmarked page, kept in [folder] at [position].
     */
    data class Entry(
        override val url: String,
        override val title: String,
        val position: Int,
        val folder: Folder
    ) : Bookmark(url, title)

    /**
     * A folder of bookmarks. The root folder has an empty title.
     */
    sealed class Folder(url: String, title: String) : Bookmark(url, title) {

        object Root : Folder("", "")

        data class Entry(override val url: String, override val title: String) : Folder(url, title)
    }
}

/**
 * The folder that this folder name stands for: an empty name is the root folder.
 */
fun String.toFolder(): Bookmark.Folder =
    if (isEmpty()) Bookmark.Folder.Root else Bookmark.Folder.Entry("folder://$this", this)
