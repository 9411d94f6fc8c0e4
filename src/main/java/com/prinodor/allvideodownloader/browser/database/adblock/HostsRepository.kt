package com.prinodor.allvideodownloader.browser.database.adblock

/**
 * Store of the hosts that the ad blocker blocks.
 */
interface HostsRepository
