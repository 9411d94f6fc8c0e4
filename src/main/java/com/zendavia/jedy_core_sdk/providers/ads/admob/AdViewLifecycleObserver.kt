/*
 * Keeps an AdMob AdView in step with a lifecycle owner: it is resumed and paused along with the
 * owner and destroyed with it, and other events are ignored.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdView

class AdViewLifecycleObserver(
    private val adView: AdView
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        adView.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        adView.pause()
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Destroy is the last event a lifecycle delivers, so the view is not resumed after this.
        adView.destroy()
    }
}
