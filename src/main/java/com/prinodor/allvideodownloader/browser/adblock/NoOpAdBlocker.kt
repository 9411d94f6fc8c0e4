package com.prinodor.allvideodownloader.browser.adblock

/**
 * Ad blocker used when ad blocking is off: it blocks nothing.
 */
class NoOpAdBlocker
