/*
 * Stateless Context and TextView helpers for the SDK's screens. The offer feature list is zipped
 * from three parallel resource arrays. Link text becomes a SpannableString whose matched ranges
 * open URLs in a Custom Tab. Nothing is stored between calls, so the methods can be used in any
 * order.
 */
package com.zendavia.jedy_core_sdk.utils

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent

import com.zendavia.jedy_core_sdk.R
import com.zendavia.jedy_core_sdk.data.models.ClickableLink
import com.zendavia.jedy_core_sdk.data.models.OfferFeature

object GeneralUtil {
    /**
     * Reads only the first app task, and the result is null when there are no tasks or no top
     * activity.
     */
    fun getTopActivityName(context:Context):String?
    {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager.appTasks.firstOrNull()?.taskInfo?.topActivity?.className
    }

    fun getOfferFeatures(context: Context): ArrayList<OfferFeature> {
        val resources = context.resources
        val featureIcons = resources.obtainTypedArray(R.array.feature_image_res_ids)
        val featureIconIds = ArrayList<Int>()
        (0 until featureIcons.length()).forEach {
            // A -1 id marks an entry that is not a resource reference.
            featureIconIds.add(featureIcons.getResourceId( it,-1))
        }
        featureIcons.recycle()

        val featuresVisibility = resources.getIntArray(R.array.feature_visibility)
        val featureTitlesList = resources.getStringArray(R.array.feature_titles_array)


        val offerFeatures = arrayListOf<OfferFeature>()
        // Stops at the shortest of the three arrays, so extra entries are dropped: 5 icons, 4
        // flags and 6 titles give 4 features. Only a flag of 1 marks a feature premium-only.
        for(i in 0 until minOf(minOf(featuresVisibility.size, featureIconIds.size), featureTitlesList.size))
        {
            offerFeatures.add(
                OfferFeature(
                    icon = featureIconIds[i],
                    title = featureTitlesList[i],
                    premiumOnly = featuresVisibility[i] == 1
                )
            )
        }
        return offerFeatures
    }

    fun getLayoutId(context: Context,name:String): Int {
        // getIdentifier yields 0 when the package has no layout with this name.
        return  context.resources.getIdentifier(name, "layout", context.packageName)
    }

    @JvmStatic
    fun openMarketPage(context: Context) {
        // When no app can handle market links, the exception is swallowed and nothing opens.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.packageName)
                )
            )
        } catch (anfe: ActivityNotFoundException) {
        }
    }

    fun setLinkInTheText(
        textView: TextView,
        text: String,
        vararg clickableTexts: ClickableLink) {
        val spannableString = SpannableString(text)

        clickableTexts.forEach { clickableText ->
            val foregroundColorSpan = ForegroundColorSpan(textView.currentTextColor)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    widget.context.let {
                        CustomTabsIntent.Builder().build()
                            .launchUrl(it, Uri.parse(clickableText.url))
                    }
                }
            }

            // Only the first match is linked, and missing text is skipped; for 'Terms' in 'See
            // Terms', start is 4 and end is 9.
            val start = text.indexOf(clickableText.clickableText)
            if (start != -1) {
                val end = start + clickableText.clickableText.length
                spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }

        textView.text = spannableString
        // Without LinkMovementMethod, taps never reach the ClickableSpan; the transparent
        // highlight hides the press background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }
}
