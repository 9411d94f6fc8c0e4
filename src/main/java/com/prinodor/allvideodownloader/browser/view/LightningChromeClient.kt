/*
 * Web chrome client of a tab, with a favicon model, the user preferences, a WebRTC permission
 * model and a disk scheduler held as lateinit fields that must be assigned before the client uses
 * them.
 */
package com.prinodor.allvideodownloader.browser.view

import android.webkit.WebChromeClient
import com.prinodor.allvideodownloader.browser.favicon.FaviconModel
import com.prinodor.allvideodownloader.browser.preference.UserPreferences
import com.prinodor.allvideodownloader.browser.view.webrtc.WebRtcPermissionsModel
import io.reactivex.Scheduler

/**
 * Chrome client of a tab.
 */
class LightningChromeClient : WebChromeClient() {
    lateinit var faviconModel: FaviconModel

    lateinit var userPreferences: UserPreferences

    lateinit var webRtcPermissionsModel: WebRtcPermissionsModel

    lateinit var diskScheduler: Scheduler
}
