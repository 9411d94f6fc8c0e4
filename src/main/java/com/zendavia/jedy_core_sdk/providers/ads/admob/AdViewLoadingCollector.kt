/*
 * Reacts to each loading state of a banner: the placeholder is updated first, then on success the
 * ad view is attached and tied to the owner's lifecycle, and the optional callback hears the
 * outcome.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdView
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.providers.ads.AdStateCallback
import com.zendavia.jedy_core_sdk.ui.custom_view.AdPlaceholder
import kotlinx.coroutines.flow.FlowCollector

class AdViewLoadingCollector<T>(
    private val provider: AdMobAdProvider,
    private val container: ViewGroup,
    private val placeholder: AdPlaceholder,
    private val adView: AdView,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: AdStateCallback?
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        // Runs for every state, Loading included, so the placeholder always matches the latest
        // result before any branch below.
        provider.updatePlaceholder(container, placeholder, value)
        if (value is Result.Success) {
            container.addView(adView)
            // The observer is added to the owner's lifecycle before the scope block, so
            // setLifecycleForAdview works with an observer that is already registered.
            val lifecycleObserver = AdViewLifecycleObserver(adView)
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            lifecycleOwner.lifecycleScope.f { setLifecycleForAdview(lifecycleOwner, lifecycleObserver) }
            callback?.onAdLoaded()
        } else if (value is Result.Error) {
            callback?.onAdDismissed()
        } else if (value is Result.Loading) {
            // A load in progress is no click: the callback hears only how the load ends.
        }
    }
}
