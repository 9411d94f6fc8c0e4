package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun InAppPurchaseManager.emitErrorState(
    collector: FlowCollector<Result<SkuDetails>>,
    e: Throwable
) {
    // The throwable is wrapped rather than rethrown, so collectors receive it as data.
    collector.emit(Result.Error(e))
}
