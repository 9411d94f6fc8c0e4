/*
 * Reacts to native-ad loading states: the placeholder is updated first, then on success the native
 * ad is bound into the template view, which is attached, tied to the owner's lifecycle and
 * reported to the optional callback.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.providers.ads.AdStateCallback
import com.zendavia.jedy_core_sdk.ui.custom_view.AdPlaceholder
import kotlinx.coroutines.flow.FlowCollector

class TemplateViewLoadingCollector<T>(
    private val provider: AdMobAdProvider,
    private val container: ViewGroup,
    private val placeholder: AdPlaceholder,
    private val view: View,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: AdStateCallback?
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        provider.updatePlaceholder(container, placeholder, value)
        if (value is Result.Success<*>) {
            // The view passed in must be a TemplateView; any other view throws ClassCastException
            // here.
            val view = view as TemplateView
            // A successful result must carry a NativeAd as its data, unlike the banner path, where
            // success content is ignored.
            view.setNativeAd(value.data as NativeAd)
            container.addView(view)
            // The observer wraps the same template view now in the container and is added before
            // the scope block uses it.
            val lifecycleObserver = TemplateViewLifecycleObserver(view)
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            lifecycleOwner.lifecycleScope.f {
                setLifecycleForTemplateView(lifecycleOwner, lifecycleObserver)
            }
            callback?.onAdLoaded()
        } else if (value is Result.Error) {
            callback?.onAdDismissed()
        } else if (value is Result.Loading) {
            // A load in progress is no click: the callback hears only how the load ends.
        }
    }
}
