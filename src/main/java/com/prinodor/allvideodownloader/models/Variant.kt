package com.prinodor.allvideodownloader.models

import com.prinodor.allvideodownloader.utils.CommonUtils
import com.prinodor.allvideodownloader.utils.formatBytes

data class Variant(
    val url: String,
    val height: Int = 0,
    val fileSize: Long = 0,
    val thumbnail: String? = null,
    val title: String? = null,
    val clean: Boolean = true
) : Comparable<Variant> {

    /**
     * Equal when urls match, or when this fileSize is positive and the sizes match, or when this
     * fileSize is 0 and a positive height matches. Two 720-high variants with size 0 are equal
     * despite different urls.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other == null || Variant::class.java != other.javaClass)
            return false

        other as Variant
        if (this.url == other.url)
            return true

        if (fileSize > 0 && fileSize == other.fileSize)
            return true

        if (fileSize == 0L && height > 0 && height == other.height)
            return true

        return false
    }

    /**
     * equals joins variants by url, by size or by height, so none of them can key the hash without
     * giving equal variants different hashes: all variants share one and equals tells them apart.
     */
    override fun hashCode(): Int = 0

    /**
     * Sorts the highest height first, and breaks ties by the larger fileSize first. So 1080 comes
     * before 720.
     */
    override fun compareTo(other: Variant): Int {
        val result = height.compareTo(other.height)

        if (result != 0)
            return -result

        return -fileSize.compareTo(other.fileSize)
    }

    val label: Pair<String, String>
        get() {
            // A height of 720 gives "720P". A height of 0 gives "Auto".
            val quality = if (height > 0) "${height}P" else "Auto"
            val size = if (fileSize > 0) formatBytes(fileSize) else "--"
            return Pair(quality, size)
        }

    val videoTitle: String
        get() = title ?: CommonUtils.getNameFromUrl(url)
}
