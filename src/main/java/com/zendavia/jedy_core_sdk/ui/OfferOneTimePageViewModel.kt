/*
 * Holds the state of the one-time offer page. It runs a countdown that updates once per second
 * until the stored offer end time, then sends a single finish event. It also exposes product and
 * purchase-status flows from InAppPurchaseManager and whether the buy button is enabled. Every
 * flow is started eagerly in viewModelScope, so each one begins when the ViewModel is created and
 * stops when it is cleared.
 */
package com.zendavia.jedy_core_sdk.ui

import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.providers.purchases.InAppPurchaseManager
import com.zendavia.jedy_core_sdk.providers.purchases.PurchaseState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

class OfferOneTimePageViewModel(): ViewModel() {

    val timerText = MutableStateFlow<String?>(null)
    val timerTextState : StateFlow<String?> = timerText.asStateFlow()
    val finishEvents = MutableSharedFlow<Unit>()
    val finishEventsFlow: SharedFlow<Unit> = finishEvents.asSharedFlow()

    val purchaseState = InAppPurchaseManager.getPurchaseStatusFlow().stateIn(viewModelScope, SharingStarted.Eagerly, Result.Initial)

    /**
     * Creating the ViewModel throws IllegalStateException when InAppPurchaseManager.instance is
     * null; the same check guards fullPriceSkuDetails.
     */
    val skuDetails = InAppPurchaseManager.instance?.inAppSkuDetailsFlow?.stateIn(viewModelScope, SharingStarted.Eagerly, Result.Initial)?: throw IllegalStateException("InAppPurchaseManager was not initialized")
    val subscriptionSkuDetails = InAppPurchaseManager.getSubscriptionSkuDetailsFlow().stateIn(viewModelScope, SharingStarted.Eagerly, Result.Initial)

    val fullPriceSkuDetails = InAppPurchaseManager.instance?.fullPriceSkuDetailsFlow?.stateIn(viewModelScope, SharingStarted.Eagerly, Result.Initial)?: throw IllegalStateException("InAppPurchaseManager was not initialized")

    /**
     * A writable flag; while it is true, purchaseBtnEnabled stays false whatever the purchase
     * status is.
     */
    val purchasePending = MutableStateFlow(false)
    val purchasePendingState = purchasePending.asStateFlow()

    /**
     * This is true only when the purchase status carries NOT_PURCHASED data and no purchase is
     * pending; it is false until the combined flows produce a value.
     */
    val purchaseBtnEnabled = combine(purchaseState, purchasePendingState) { state, pending ->
        (state.dataOrNull() == PurchaseState.NOT_PURCHASED) && !pending
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // Counts down to the offer's end time once per second, then signals the finish.
        viewModelScope.launch {
            val endTime = DataSourceManager.getInstance().getOfferOneTimeEndTime()
            var currentTime = LocalDateTime.now()

            // The clock is read once and then moved forward one second per tick rather than
            // re-read. Example: with the end 90 s away, the first tick computes 89 s and shows
            // "01:29".
            while (currentTime.isBefore(endTime)) {
                currentTime = currentTime.plusSeconds(1)
                val diff = Duration.between(currentTime, endTime)

                timerText.emit(DateUtils.formatElapsedTime(diff.toMillis() / 1000))
                delay(1000)
            }

            // The shared flow has no replay, so if nothing is collecting, emit returns at once and
            // the event is not kept.
            finishEvents.emit(Unit)
        }

        viewModelScope.launch {
            skuDetails.collect {
                if (it is Result.Success) {
                    // StateFlow skips equal values, so this logs once per distinct successful
                    // result; a null product logs an empty id.
                    ZendaViaSDK.logEvent("offer_onetime_show_page", "product_id", it.data?.sku.orEmpty())
                }
            }
        }
    }

}
