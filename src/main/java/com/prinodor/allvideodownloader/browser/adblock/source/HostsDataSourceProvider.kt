package com.prinodor.allvideodownloader.browser.adblock.source

/**
 * Chooses where the ad blocker's hosts list comes from.
 */
interface HostsDataSourceProvider
