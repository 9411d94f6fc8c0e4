/*
 * Bundles the subscription and in-app SKU results into one pair, unchanged.
 */
package com.zendavia.jedy_core_sdk

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result

internal suspend fun combineSkuResults(sub: Result<SkuDetails>,
                              inApp: Result<SkuDetails>): Pair<Result<SkuDetails>, Result<SkuDetails>> {
    return Pair(sub, inApp)
}
