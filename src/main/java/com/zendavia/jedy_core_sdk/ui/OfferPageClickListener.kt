/*
 * Turns taps on the offer page into actions chosen by an integer code fixed when the listener is
 * built. Code 0 moves the activity on, marks the first offer as launched from the router, and logs
 * a limited-version click. Code 1 starts the billing flow for the loaded product and logs a
 * free-trial click. Any other code moves on and logs a close click. Every branch reads the product
 * from the view model's current skuDetails result.
 */
package com.zendavia.jedy_core_sdk.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.providers.purchases.InAppPurchaseManager
import kotlinx.coroutines.launch

class OfferPageClickListener(private val activity: OfferPageActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.navigateNext()
                // The suspend call runs on the activity's lifecycle scope, so it is cancelled if
                // the activity is destroyed, and navigateNext does not wait for it.
                activity.lifecycleScope.launch {
                    activity.setFirstOfferLaunchedFromRouter()
                }
                val skuDetails = activity.viewModel.skuDetails.value.dataOrNull()
                if (skuDetails != null) {
                    val productId = skuDetails.sku
                    if (productId != null) {
                        ZendaViaSDK.logEvent("offer_limited_version_button_clicked", "product_id", productId)
                    }
                }

            }
            1 -> {
                val skuState = activity.viewModel.skuDetails.value
                if (skuState is Result.Success) {
                    // The elvis return leaves onClick when Success carries null data, so neither
                    // billing nor logging runs; otherwise billing starts before the event is
                    // logged.
                    InAppPurchaseManager.launchBillingFlow(activity, skuState.data ?: return)
                    ZendaViaSDK.logEvent("offer_free_trail_button_clicked", "product_id", skuState.data.sku)
                }
            }
            else -> {
                activity.navigateNext()
                val skuDetails = activity.viewModel.skuDetails.value.dataOrNull()
                if (skuDetails != null) {
                    val productId = skuDetails.sku
                    if (productId != null) {
                        ZendaViaSDK.logEvent("offer_close_button_clicked", "product_id", productId)
                    }
                }
            }
        }
    }
}
