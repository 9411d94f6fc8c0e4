// Stand-in for Google's native ad template view (com.google.android.ads.nativetemplates), which no
// registry serves here: a frame that holds the native ad it is given.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class TemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var nativeAd: NativeAd? = null

    /**
     * Only stored in this stub; the real template also shows it.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }

    fun destroyNativeAd() {
        nativeAd?.destroy()
        nativeAd = null
    }
}
