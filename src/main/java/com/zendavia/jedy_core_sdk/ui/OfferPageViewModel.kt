/*
 * Supports the regular offer page using the subscription product details and purchase status from
 * InAppPurchaseManager, both collected eagerly in viewModelScope. It works out whether the
 * purchase button is enabled and logs a page-show event for each successful product load.
 */
package com.zendavia.jedy_core_sdk.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.providers.purchases.InAppPurchaseManager
import com.zendavia.jedy_core_sdk.providers.purchases.PurchaseState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OfferPageViewModel: ViewModel() {

    val purchaseState = InAppPurchaseManager.getPurchaseStatusFlow().stateIn(viewModelScope, SharingStarted.Eagerly, Result.Initial)
    val skuDetails = InAppPurchaseManager.getSubscriptionSkuDetailsFlow().stateIn(viewModelScope, SharingStarted.Eagerly, Result.Initial)

    val purchasePending = MutableStateFlow(false)
    val purchasePendingState = purchasePending.asStateFlow()

    /**
     * Enabled only when the status data is NOT_PURCHASED and purchasePending is false; the
     * starting value is false.
     */
    val purchaseBtnEnabled = combine(purchaseState, purchasePendingState) { state, pending ->
        (state.dataOrNull() == PurchaseState.NOT_PURCHASED) && !pending
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        viewModelScope.launch {
            skuDetails.collect {
                if (it is Result.Success) {
                    // StateFlow drops repeated equal results, so each distinct success logs once;
                    // a null product logs an empty product id.
                    ZendaViaSDK.logEvent("offer_show_page", "product_id", it.data?.sku.orEmpty())
                }
            }
        }
    }

}
