package com.prinodor.allvideodownloader.browser.core.cleanup

/**
 * Exit cleanup of an incognito session.
 */
class BasicIncognitoExitCleanup
