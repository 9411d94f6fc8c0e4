/*
 * Shows a one-time purchase offer page whose layout variant comes from a postfix supplied by
 * DataSourceManager, then binds its views to flows from OfferOneTimePageViewModel. The purchase
 * state swaps the purchase button for a progress bar and leaves the page on PURCHASED. Product
 * details fill the current price and the struck-through old price. The pending state drives the
 * refresh spinner and locks the close button. Timer text fills the subtitle, and finish events
 * also leave. Leaving always goes through proceedToApp, which hands the close to Router.
 */
package com.zendavia.jedy_core_sdk.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.R
import com.zendavia.jedy_core_sdk.Router
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.providers.purchases.PurchaseState
import com.zendavia.jedy_core_sdk.ui.adapter.OfferFeaturesAdapter
import com.zendavia.jedy_core_sdk.utils.GeneralUtil

class OfferOneTimePageActivity: AppCompatActivity() {

    companion object {
        /**
         * Key of a boolean extra that proceedToApp reads with default false and forwards to
         * Router.closeOfferPageActivity.
         */
        val ARG_FROM_SPLASH_SCREEN = OfferOneTimePageActivity::class.java.name + ".ARG_FROM_SPLASH_SCREEN"
    }

    /**
     * These views are assigned only inside the coroutine started in onCreate, so reading one
     * before that block runs throws UninitializedPropertyAccessException.
     */
    lateinit var offerOneTimePageSwipeToRefresh: SwipeRefreshLayout
    lateinit var offerOneTimePageCloseBtn: ImageButton
    lateinit var offerOneTimePagePurchaseBtn: Button
    lateinit var offerOneTimePagePurchaseBtnPb: ProgressBar
    lateinit var offerOneTimePageHeaderSubtitleText: TextView
    lateinit var offerOneTimePageOldPriceText: TextView
    lateinit var offerOneTimePagePurchaseButtonText: TextView
    lateinit var offerOneTimePageFeaturesList: RecyclerView

    /**
     * Scoped to this activity through viewModels(), so its flows outlive configuration changes.
     */
    internal val viewModel: OfferOneTimePageViewModel by viewModels()

    /**
     * Sets purchasePending before routing. Both the PURCHASED branch and finishEventsFlow call
     * this, so it runs once per such emission.
     */
    internal fun proceedToApp() {
        viewModel.purchasePending.value = true
        Router.getInstance(this).closeOfferPageActivity(this, intent.getBooleanExtra(ARG_FROM_SPLASH_SCREEN, false), false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All view setup runs in a coroutine started once the lifecycle reaches CREATED. The
        // nested launchWhenStarted collectors therefore start only after the views are bound, and
        // they pause while the activity is below STARTED.
        lifecycleScope.launchWhenCreated {
            val layoutPostfix = DataSourceManager.getInstance().getOneTimeLayoutId()
            // An empty postfix selects the base layout; a postfix "b" selects
            // "zendavia_activity_offer_one_time_page_b".
            setContentView(GeneralUtil.getLayoutId(
                this@OfferOneTimePageActivity,
                if (layoutPostfix.isEmpty()) "zendavia_activity_offer_one_time_page" else "zendavia_activity_offer_one_time_page_${layoutPostfix}",
            ))

            offerOneTimePageSwipeToRefresh = findViewById(R.id.zendavia_activity_offer_one_time_page_swipe_refresh_layout)
            offerOneTimePageCloseBtn = findViewById(R.id.zendavia_activity_offer_one_time_page_close_button)
            offerOneTimePagePurchaseBtn = findViewById(R.id.zendavia_activity_offer_one_time_page_purchase_button)
            offerOneTimePagePurchaseBtnPb = findViewById(R.id.zendavia_activity_offer_one_time_page_purchase_button_progress_bar)
            // Looked up but not used further
            findViewById<TextView>(R.id.zendavia_activity_offer_one_time_page_purchase_description_text)
            offerOneTimePageHeaderSubtitleText = findViewById(R.id.zendavia_activity_offer_one_time_page_header_subtitle_text)
            offerOneTimePageOldPriceText = findViewById(R.id.zendavia_activity_offer_one_time_page_purchase_button_old_price_text)
            offerOneTimePagePurchaseButtonText = findViewById(R.id.zendavia_activity_offer_one_time_page_purchase_button_text)
            offerOneTimePageFeaturesList = findViewById(R.id.zendavia_activity_offer_one_time_page_features_list)

            // User swipes are disabled; the layout serves only as a spinner driven by
            // purchasePendingState.
            offerOneTimePageSwipeToRefresh.isEnabled = false
            // OR keeps the existing paint flags and adds strike-through, so the old price is drawn
            // crossed out.
            offerOneTimePageOldPriceText.paintFlags = offerOneTimePageOldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Uses the same postfix rule as the page, so the item layout variant matches the page
            // variant.
            val offerFeatureAdapterLayoutId = if (layoutPostfix.isEmpty()) "zendavia_item_one_time_feature" else "zendavia_item_one_time_feature_${layoutPostfix}"
            val adapter = OfferFeaturesAdapter(GeneralUtil.getLayoutId(this@OfferOneTimePageActivity, offerFeatureAdapterLayoutId))
            offerOneTimePageFeaturesList.adapter = adapter
            // launch returns at once, so the remaining setup does not wait for the feature list.
            lifecycleScope.launchWhenCreated {
                adapter.submitList(GeneralUtil.getOfferFeatures(this@OfferOneTimePageActivity))
            }

            // Code 0 marks the purchase button and 1 the close button. The handling lives in
            // OfferOneTimePageClickListener, which also receives this activity.
            offerOneTimePagePurchaseBtn.setOnClickListener(OfferOneTimePageClickListener(this@OfferOneTimePageActivity, 0))
            offerOneTimePageCloseBtn.setOnClickListener(OfferOneTimePageClickListener(this@OfferOneTimePageActivity, 1))

            lifecycleScope.launchWhenStarted {
                viewModel.purchaseState.collect {
                    if (it is Result.Success<*>) {
                        // On PENDING the button is INVISIBLE, keeping its space, and the bar is
                        // VISIBLE. On any other state the button is VISIBLE and the bar GONE.
                        // Results that are not Success leave both unchanged.
                        offerOneTimePagePurchaseBtn.visibility = if (it.data == PurchaseState.PENDING) View.INVISIBLE else View.VISIBLE
                        offerOneTimePagePurchaseBtnPb.visibility = if (it.data == PurchaseState.PENDING) View.VISIBLE else View.GONE

                        if (it.data == PurchaseState.PURCHASED) {
                            proceedToApp()
                        }
                    }
                }
            }

            lifecycleScope.launchWhenStarted {
                viewModel.skuDetails.collect {
                    if (it is Result.Success<*>) {
                        // The cast assumes Success carries SkuDetails; price is the formatted
                        // price string from the billing library.
                        offerOneTimePagePurchaseButtonText.text = (it.data as SkuDetails).price
                    }
                }
            }

            lifecycleScope.launchWhenStarted {
                viewModel.subscriptionSkuDetails.collect {
                    if (it is Result.Success<*>) {
                        // A price from fullPriceSkuDetails takes precedence: this one is written
                        // only while fullPriceSkuDetails holds no Success, and the
                        // fullPriceSkuDetails collector below always overwrites it.
                        if (viewModel.fullPriceSkuDetails.value !is Result.Success<*>) {
                            offerOneTimePageOldPriceText.text = (it.data as SkuDetails).price
                        }
                    }
                }
            }

            lifecycleScope.launchWhenStarted {
                // Runs for every Success, so this price replaces any value set from
                // subscriptionSkuDetails.
                viewModel.fullPriceSkuDetails.collect {
                    if (it is Result.Success<*>) {
                        offerOneTimePageOldPriceText.text = (it.data as SkuDetails).price
                    }
                }
            }

            lifecycleScope.launchWhenStarted {
                // While true, the spinner shows and the close button is disabled; false reverses
                // both.
                viewModel.purchasePendingState.collect {
                    offerOneTimePageSwipeToRefresh.isRefreshing = it
                    offerOneTimePageCloseBtn.isEnabled = !it
                }
            }

            lifecycleScope.launchWhenStarted {
                viewModel.purchaseBtnEnabled.collect {
                    offerOneTimePagePurchaseBtn.isEnabled = it
                }
            }

            lifecycleScope.launchWhenStarted {
                // Any emission leaves the page, whatever its value.
                viewModel.finishEventsFlow.collect {
                    proceedToApp()
                }
            }

            lifecycleScope.launchWhenStarted {
                viewModel.timerTextState.collect {
                    offerOneTimePageHeaderSubtitleText.text = it
                }
            }
        }

        // Sits outside the setup coroutine, so it runs once the activity is STARTED, independent
        // of layout inflation.
        lifecycleScope.launchWhenStarted {
            Router.getInstance(this@OfferOneTimePageActivity).dataSourceManager.setFirstOfferLaunched()
        }
    }
}
