/*
 * Keeps one injected singleton holding a single map whose iteration follows insertion order.
 */
package com.prinodor.allvideodownloader.browser.view.webrtc

import android.annotation.TargetApi
import android.os.Build
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class WebRtcPermissionsModel @Inject constructor() {

    /**
     * A plain field, with no getter, for Java callers.
     */
    @JvmField
    val permissions = LinkedHashMap<Any, Any>()

}
