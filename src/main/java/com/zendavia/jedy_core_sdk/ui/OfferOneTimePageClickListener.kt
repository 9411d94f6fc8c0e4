/*
 * Handles clicks on the one-time offer page, with the index given at construction choosing the
 * action: index 0 starts billing for the offer's SKU, and any other index leaves the offer. Both
 * paths read the SKU details held by the activity's view model and log an event tagged with the
 * product id.
 */
package com.zendavia.jedy_core_sdk.ui

import android.view.View
import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.providers.purchases.InAppPurchaseManager

class OfferOneTimePageClickListener(val activity: OfferOneTimePageActivity, val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val result: Result<SkuDetails?>? = activity.viewModel.skuDetails.value
                if (result is Result.Success) {
                    // If the success result carries null data, the elvis return ends the click
                    // here, so no billing flow starts and no event is logged.
                    InAppPurchaseManager.launchBillingFlow(activity, result.data ?: return)
                    result.data?.sku?.let {
                        ZendaViaSDK.logEvent("offer_onetime_free_trail_button_clicked", "product_id", it)
                    }
                }
            }
            else -> {
                // The app is entered before the SKU lookup, so the close event is logged after
                // navigation begins, and it is skipped when the lookup holds no data.
                activity.proceedToApp()
                val skuDetails = activity.viewModel.skuDetails.value!!.dataOrNull()
                if (skuDetails != null) {
                    skuDetails.sku?.let {
                        ZendaViaSDK.logEvent("offer_onetime_close_button_clicked", "product_id", it)
                    }
                }
            }
        }
    }
}
