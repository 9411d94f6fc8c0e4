package com.prinodor.allvideodownloader.browser.core.cleanup

import com.core.Logger

/**
 * Exit cleanup of an incognito session that runs in its own process.
 */
class EnhancedIncognitoExitCleanup(
    private val logger: Logger
)
