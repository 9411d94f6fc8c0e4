package com.prinodor.allvideodownloader.browser.favicon

import android.app.Application
import com.core.Logger

/**
 * Cache of the favicons of web pages.
 */
class FaviconModel(
    private val application: Application,
    private val logger: Logger
)
