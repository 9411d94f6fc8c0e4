package com.prinodor.allvideodownloader.browser.adblock.allowlist

/**
 * The hosts on which ad blocking is turned off.
 */
interface AllowListModel
