// Stand-in for the Mintegral (MBridge) ad network SDK (com.mbridge.msdk): an ad service, which is not
// rebuilt. It only keeps the consent and do-not-track choices that the SDK hands it.
package com.mbridge.msdk

object MBridgeConstans {
    const val IS_SWITCH_OFF = 0
    const val IS_SWITCH_ON = 1
}
