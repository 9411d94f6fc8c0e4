/*
 * Releases a TemplateView's native ad once its lifecycle owner is destroyed; the other five
 * callbacks are empty, so nothing happens on create, start, resume, pause or stop.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.ads.nativetemplates.TemplateView

class TemplateViewLifecycleObserver(
    private val templateView: TemplateView
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        templateView.destroyNativeAd()
    }
}
