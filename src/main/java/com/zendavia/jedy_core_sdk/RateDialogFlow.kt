/*
 * Chooses how to ask for a rating and shows it. A POSITIVE stored rating forces Play in-app
 * review, and NEGATIVE just calls onDismiss. Otherwise the passed mode is used, or the stored
 * default when none is passed. The chosen mode is logged, and then either the Play review flow is
 * requested or one of two dialog fragments is shown.
 */
package com.zendavia.jedy_core_sdk

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.zendavia.jedy_core_sdk.data.models.DisplayRateUsMode
import com.zendavia.jedy_core_sdk.data.models.UserRating
import com.zendavia.jedy_core_sdk.ui.RateUsBottomSheetDialogFragment
import com.zendavia.jedy_core_sdk.ui.RateUsDialogFragment

internal suspend fun Router.showRateDialogFlow(
    onDismiss: (() -> Unit)?,
    mode: DisplayRateUsMode?,
    activity: AppCompatActivity
) {
    val userRating = dataSourceManager.getUserRating()

    val resolvedMode = when (userRating) {
        UserRating.POSITIVE -> DisplayRateUsMode.IN_APP_REVIEW
        // This returns before the log event, so no rateus_show_dialog event is recorded for
        // negative raters.
        UserRating.NEGATIVE -> {
            onDismiss?.invoke()
            return
        }
        else -> mode ?: dataSourceManager.getDisplayRateUsMode()
    }

    ZendaViaSDK.logEvent(
        "rateus_show_dialog",
        "mode",
        resolvedMode.name
    )

    when (resolvedMode) {
        DisplayRateUsMode.IN_APP_REVIEW -> {
            // applicationContext is used when available, and the activity is the fallback context.
            val contextApp = activity.applicationContext ?: activity
            val manager = ReviewManagerFactory.create(contextApp)
            val request = manager.requestReviewFlow()
            // onDismiss fires right after launchReviewFlow is called, without waiting on the Task
            // it returns. A failed request (no Play Store, no network) launches nothing and still
            // calls onDismiss.
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    manager.launchReviewFlow(activity, reviewInfo)
                }
                onDismiss?.invoke()
            }
        }
        DisplayRateUsMode.RATE_US_FILTER -> {
            val tag = RateUsDialogFragment.TAG
            // An existing fragment is reused by tag, so repeated calls replace its dismiss
            // listener with the latest one instead of stacking dialogs.
            val frag = activity.supportFragmentManager.findFragmentByTag(tag) as? RateUsDialogFragment
                ?: RateUsDialogFragment()
            frag.onDismissListener = onDismiss
            if (!frag.isAdded) frag.show(activity.supportFragmentManager, tag)
            // This runs even when the dialog was already added and not shown again.
            onRateUsShown(activity)
        }
        DisplayRateUsMode.CUSTOM_RATING_DIALOG -> {
            val tag = RateUsBottomSheetDialogFragment.TAG
            val frag = activity.supportFragmentManager.findFragmentByTag(tag) as? RateUsBottomSheetDialogFragment
                ?: RateUsBottomSheetDialogFragment()
            frag.onDismissListener = onDismiss
            if (!frag.isAdded) frag.show(activity.supportFragmentManager, tag)
            onRateUsShown(activity)
        }
    }
}
