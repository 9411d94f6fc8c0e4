/*
 * Declares a layout view that reads its styled attributes once, at construction, and then loads
 * its ad in a coroutine. That coroutine runs in the lifecycle scope of the owner found from the
 * view's context. The ad unit, type and size reach loadAdFromAttributes as integers, and each is 0
 * when its attribute is unset. DataSourceManager's shared instance is passed along with them.
 */
package com.zendavia.jedy_core_sdk.providers.ads.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.zendavia.jedy_core_sdk.R
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.utils.findLifecycleOwner
import kotlinx.coroutines.launch

/**
 * An ad's place in a layout. Its attributes choose the ad unit, the ad type, the banner size and
 * the native layout, and the ad is loaded into this view once it is inflated.
 */
class AdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** The order is the one of the adType attribute's values. */
    enum class AdType { AD_BANNER, AD_NATIVE }

    /** The order is the one of the adUnit attribute's values. */
    enum class AdUnit { MAIN_AD_UNIT, EXIT_DIALOG_AD_UNIT, NATIVE_AD_UNIT }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdView)
        // lifecycleScope cancels this coroutine when the owner's lifecycle is destroyed, so the
        // load does not outlive it.
        context.findLifecycleOwner().lifecycleScope.launch {
            // The typed array is read again after the ad unit is fetched, so it is recycled last.
            try {
                loadAdFromAttributes(
                    typedArray.getInt(R.styleable.AdView_adUnit, 0),
                    DataSourceManager.getInstance(),
                    typedArray.getInt(R.styleable.AdView_adType, 0),
                    typedArray.getInt(R.styleable.AdView_adSize, 0),
                    typedArray,
                    context
                )
            } finally {
                // This runs whether the load returns, throws or is cancelled, so the array is
                // recycled exactly once.
                typedArray.recycle()
            }
        }
    }
}
