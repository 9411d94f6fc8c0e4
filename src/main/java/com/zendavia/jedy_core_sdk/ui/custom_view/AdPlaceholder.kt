/*
 * Inflates a shimmer layout into this frame and colours it for the current day or night mode. Each
 * of the three constructors matches one way Android creates views: from code, or from XML with or
 * without a default style attribute. Each constructor inflates the same layout, attached to this
 * view, and then applies the colours. The colours are read only at construction, so a view that
 * outlives a night-mode change keeps its old colours until it is rebuilt.
 */
package com.zendavia.jedy_core_sdk.ui.custom_view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.facebook.shimmer.Shimmer
import com.zendavia.jedy_core_sdk.R
import com.zendavia.jedy_core_sdk.databinding.AdPlaceholderBinding

class AdPlaceholder : FrameLayout {
    /**
     * Visible only within this module, and assigned in every constructor, so it is always set once
     * construction finishes.
     */
    internal val binding: AdPlaceholderBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.ad_placeholder,
            this,
            true
        )
        applyThemeColors()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.ad_placeholder,
            this,
            true
        )
        applyThemeColors()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.ad_placeholder,
            this,
            true
        )
        applyThemeColors()
    }

    private fun applyThemeColors() {
        // Masking uiMode keeps only the night bits, so both NIGHT_NO and NIGHT_UNDEFINED fall
        // through to the day colours.
        val lightColor = if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            R.color.shimmer_light_background_night
        } else {
            R.color.shimmer_light_background_day
        }

        val darkColor = if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            R.color.shimmer_dark_background_night
        } else {
            R.color.shimmer_dark_background_day
        }
        val light = ContextCompat.getColor(context, lightColor)
        val dark = ContextCompat.getColor(context, darkColor)

        // The background uses the same light colour as the shimmer base, so the areas the shimmer
        // does not cover match it.
        binding.shimmerLayout.setBackgroundColor(light)
        // Both alphas are 1.0, so the colours are fully opaque, and each sweep from the light base
        // to the dark highlight takes 1000 ms.
        binding.shimmerLayout.setShimmer(
            Shimmer.ColorHighlightBuilder()
                .setBaseColor(light)
                .setHighlightColor(dark)
                .setBaseAlpha(1.0f)
                .setHighlightAlpha(1.0f)
                .setDuration(1000)
                .build()
        )
    }
}
