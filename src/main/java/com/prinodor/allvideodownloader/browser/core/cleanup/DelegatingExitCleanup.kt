package com.prinodor.allvideodownloader.browser.core.cleanup

/**
 * Chooses the exit cleanup that fits the session.
 */
class DelegatingExitCleanup(
    private val basicIncognitoExitCleanup: BasicIncognitoExitCleanup,
    private val enhancedIncognitoExitCleanup: EnhancedIncognitoExitCleanup,
    private val normalExitCleanup: NormalExitCleanup
)
