/*
 * Masks screenLayout to its size bits. Large (3) and xlarge (4) count as a tablet; small (1) and
 * normal (2) count as a phone.
 */
package com.prinodor.allvideodownloader.browser.device

import android.content.Context
import android.content.res.Configuration

/**
 * Tells a tablet from a phone by the screen size class of the configuration.
 */
class ScreenSize(private val context: Context) {

    fun isTablet(): Boolean =
        context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}
