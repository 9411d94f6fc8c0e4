// Stand-in for the Mintegral (MBridge) SDK entry (com.mbridge.msdk.out): it keeps the consent and
// do-not-track choices it is given.
package com.mbridge.msdk.out

import android.content.Context

class MBridgeSDK internal constructor() {
    var consentStatus: Int = 0
        private set
    var doNotTrack: Boolean = false
        private set

    fun setConsentStatus(context: Context, status: Int) {
        consentStatus = status
    }

    fun setDoNotTrackStatus(doNotTrack: Boolean) {
        this.doNotTrack = doNotTrack
    }
}

object MBridgeSDKFactory {
    private val sdk = MBridgeSDK()

    @JvmStatic
    fun getMBridgeSDK() = sdk
}
