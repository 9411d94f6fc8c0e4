/*
 * Plain JUnit tests, with no Android runtime, of how Variant orders and compares. sorted,
 * distinct, equals and hashCode decide what the variants sheet shows.
 */
package com.prinodor.allvideodownloader.models

import org.junit.Assert.assertEquals
import org.junit.Test

class VariantTest {

    // The variants sheet lists the highest quality first; equal heights put the larger file first.
    @Test
    fun sortsHighestFirstThenLargest() {
        val low = Variant("https://example.com/360.mp4", height = 360, fileSize = 10)
        val small = Variant("https://example.com/720a.mp4", height = 720, fileSize = 100)
        val large = Variant("https://example.com/720b.mp4", height = 720, fileSize = 200)

        // sorted uses Variant's natural order. The input starts with the lowest variant, so
        // returning the list unchanged would fail.
        assertEquals(listOf(large, small, low), listOf(low, small, large).sorted())
    }

    // A variant with the same height and no size is the same format, whatever its url.
    @Test
    fun sameHeightWithoutSizeIsOneFormat() {
        val a = Variant("https://example.com/a.mp4", height = 720)
        val b = Variant("https://example.com/b.mp4", height = 720)

        // distinct keeps the first of equal elements, so a stays and b is dropped; this needs
        // equals and hashCode to agree.
        assertEquals(listOf(a), listOf(a, b).distinct())
    }

    // The same url is one variant, whatever size each copy was read with.
    @Test
    fun sameUrlWithOtherSizesIsOneVariant() {
        val a = Variant("https://example.com/a.mp4", height = 720, fileSize = 100)
        val b = Variant("https://example.com/a.mp4", height = 720, fileSize = 200)

        assertEquals(listOf(a), listOf(a, b).distinct())
    }
}
