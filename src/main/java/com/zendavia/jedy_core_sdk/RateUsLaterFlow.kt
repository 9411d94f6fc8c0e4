/*
 * Resets the day-one offer page launch count, then logs a rate-later choice.
 */
package com.zendavia.jedy_core_sdk

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

internal suspend fun Router.rateUsLaterOnHomeActivity(activity: Activity) {
    dataSourceManager.updateOfferPageLaunchCountDayOne(0)
    // A non-AppCompatActivity throws ClassCastException here.
    Router.getInstance(activity as AppCompatActivity).logRateUsLater(activity, callback = null)
}
