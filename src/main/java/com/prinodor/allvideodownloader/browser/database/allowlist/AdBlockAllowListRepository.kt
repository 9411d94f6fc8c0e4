package com.prinodor.allvideodownloader.browser.database.allowlist

/**
 * Store of the hosts on which ad blocking is turned off.
 */
interface AdBlockAllowListRepository
