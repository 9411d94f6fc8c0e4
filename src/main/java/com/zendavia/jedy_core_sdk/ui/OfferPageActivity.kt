/*
 * Runs a purchase screen. It picks a layout variant, binds its views, wires the three buttons,
 * then keeps the UI in step with flows from the view model. All setup runs inside one coroutine
 * started from onCreate. The lateinit view fields are assigned there before any nested coroutine
 * or listener that reads them is started. Purchase state drives the purchase button, spinner and
 * exit. Product details drive the price text and button label. Pending and enabled flags gate the
 * controls. Leaving the screen always goes through navigateNext, which hands control to the Router
 * singleton with flags read from the launching intent.
 */
package com.zendavia.jedy_core_sdk.ui

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zendavia.jedy_core_sdk.R
import com.zendavia.jedy_core_sdk.Router
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.data.models.ClickableLink
import com.zendavia.jedy_core_sdk.data.models.PropertyKey
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.providers.purchases.PurchaseState
import com.zendavia.jedy_core_sdk.providers.purchases.SubscriptionPeriod
import com.zendavia.jedy_core_sdk.ui.adapter.OfferFeaturesAdapter
import com.zendavia.jedy_core_sdk.utils.GeneralUtil
import kotlinx.coroutines.launch
import org.threeten.bp.Period

/**
 * The screen's content view is not set in onCreate itself but once the launchWhenCreated block
 * runs, so nothing may touch the view fields before that block has bound them.
 */
class OfferPageActivity : AppCompatActivity() {
    /**
     * These are assigned by findViewById inside the setup coroutine. Reading one earlier throws
     * UninitializedPropertyAccessException, and a missing id in the chosen layout variant leaves a
     * null in a non-null field.
     */
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var closeButton: ImageButton
    lateinit var purchaseButton: Button
    lateinit var purchaseProgressBar: ProgressBar
    lateinit var tryLimitedVersionButton: TextView
    lateinit var termsPrivacyText: TextView
    lateinit var purchaseDescriptionText: TextView
    lateinit var autoRenewText: TextView
    lateinit var featuresList: RecyclerView
    /**
     * Scoped to this activity by viewModels(), so the same instance and its flows survive
     * configuration changes while the views are rebound.
     */
    val viewModel: OfferPageViewModel by viewModels()

    /**
     * It first sets purchasePending in the view model to true and only then asks the Router to
     * close the page. Both intent extras default to false when the launcher did not set them.
     */
    fun navigateNext() {
        viewModel.purchasePending.value = true
        Router.getInstance(this).closeOfferPageActivity(
            this,
            intent.getBooleanExtra(fromSplashScreenArg, false),
            intent.getBooleanExtra(manualStartArg, false)
        )
    }

    /**
     * Must be called from a coroutine because it is a suspend function. It reaches the data source
     * through the Router singleton's dataSourceManager rather than
     * DataSourceManager.getInstance().
     */
    suspend fun setFirstOfferLaunchedFromRouter() {
        val router = Router.getInstance(this)
        router.dataSourceManager.setFirstOfferLaunched()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Everything below runs in this coroutine, in order. setContentView must come first, or
        // every findViewById that follows returns null.
        lifecycleScope.launchWhenCreated {
            //Variant suffix of the layout
            val layoutSuffix = DataSourceManager.getInstance().getOfferPageLayoutId()
            // An empty variant code picks the base layout "zendavia_activity_offer_page"; the code
            // "b" would pick "zendavia_activity_offer_page_b".
            setContentView(
                GeneralUtil.getLayoutId(
                    this@OfferPageActivity,
                    "zendavia_activity_offer_page" + (if (layoutSuffix.isEmpty()) "" else "_$layoutSuffix")
                )
            )
            // resolveAttribute with resolveRefs set to true follows resource references, so
            // typedValue.data holds the final colour value of colorPrimaryDark and not a reference
            // id.
            val typedValue = TypedValue()
            val theme = this@OfferPageActivity.theme
            val colorAttr = R.attr.colorPrimaryDark
            theme.resolveAttribute(colorAttr, typedValue, true)
            @ColorInt val color = typedValue.data
            window.statusBarColor = color
            // Each lookup relies on every layout variant defining all nine ids.
            swipeRefresh = findViewById(R.id.swipe_refresh)
            closeButton = findViewById(R.id.ib_close)
            purchaseButton = findViewById(R.id.btn_purchase)
            purchaseProgressBar = findViewById(R.id.purchase_progress_bar)
            tryLimitedVersionButton = findViewById(R.id.tv_try_limited_version)
            termsPrivacyText = findViewById(R.id.tv_terms_privacy)
            purchaseDescriptionText = findViewById(R.id.text_purchase_description)
            autoRenewText = findViewById(R.id.tv_auto_renew)
            featuresList = findViewById(R.id.rv_features)

            // Each link text is filled in its own coroutine, so the two calls run independently of
            // the remaining setup. The privacy URL comes from the data source's properties.
            lifecycleScope.launchWhenCreated {
                GeneralUtil.setLinkInTheText(
                    termsPrivacyText,
                    this@OfferPageActivity.getString(R.string.offer_page_terms_and_privacy_text),
                    ClickableLink(
                        this@OfferPageActivity.getString(R.string.offer_page_privacy_link_text),
                        DataSourceManager.getInstance().properties.getProperty(PropertyKey.PRIVACY_POLICY_URL)
                    )
                )
            }
            lifecycleScope.launchWhenCreated {
                GeneralUtil.setLinkInTheText(
                    autoRenewText,
                    this@OfferPageActivity.getString(R.string.offer_page_auto_renew_text),
                    ClickableLink(
                        this@OfferPageActivity.getString(R.string.offer_page_auto_renew_link_text),
                        "https://support.google.com/googleplay/answer/7018481"
                    )
                )
            }

            //Disable swipe refresh
            swipeRefresh.isEnabled = false

            // repeatOnLifecycle reruns this decision every time the activity returns to STARTED,
            // so a changed flag takes effect after the screen comes back.
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    DataSourceManager.getInstance().isAlwaysShowTryLimitedVersionButton()
                        .apply {
                            // Trace: with no first-launch extra and the flag false, the
                            // limited-version button is hidden and the close button stays. If
                            // either the extra or the flag is true, the close button is hidden
                            // instead. Exactly one of the two is removed.
                            if (!intent.getBooleanExtra(
                                    firstLaunchArg,
                                    false
                                ) && !this
                            ) {
                                tryLimitedVersionButton.visibility = View.GONE
                            } else {
                                closeButton.visibility = View.GONE
                            }
                        }
                }
            }

            //Setup RecyclerView
            val itemLayoutId = GeneralUtil.getLayoutId(
                this@OfferPageActivity, "zendavia_item_offer_feature" +
                        if (layoutSuffix.isEmpty()) "" else "_$layoutSuffix"
            )
            // The adapter is attached empty so the list has an adapter at once. The feature list
            // arrives later through submitList in a separate coroutine.
            val featuresAdapter = OfferFeaturesAdapter(itemLayoutId)
            this@OfferPageActivity.featuresList.adapter = featuresAdapter
            lifecycleScope.launchWhenCreated {
                val features = GeneralUtil.getOfferFeatures(this@OfferPageActivity)
                featuresAdapter.submitList(features)
            }

            //Buy button click
            purchaseButton.setOnClickListener(OfferPageClickListener(this@OfferPageActivity, 1))

            //Try limited version button
            tryLimitedVersionButton.setOnClickListener(OfferPageClickListener(this@OfferPageActivity, 0))

            //Explicit "X" button
            closeButton.setOnClickListener(OfferPageClickListener(this@OfferPageActivity, 2))

            //Purchase state collect
            lifecycleScope.launchWhenStarted {
                // Only Result.Success values are handled, and other results leave the views as
                // they are. INVISIBLE keeps the button's space in the layout while the spinner
                // shows. Any non-pending state restores the button and hides the spinner.
                // PURCHASED also leaves the screen.
                viewModel.purchaseState.collect { purchaseStateResult ->
                    if (purchaseStateResult is Result.Success) {
                        purchaseButton.visibility =
                            if (purchaseStateResult.data == PurchaseState.PENDING) View.INVISIBLE else View.VISIBLE
                        purchaseProgressBar.visibility =
                            if (purchaseStateResult.data == PurchaseState.PENDING) View.VISIBLE else View.GONE
                        if (purchaseStateResult.data == PurchaseState.PURCHASED) {
                            //If purchased -> navigate to the next page
                            this@OfferPageActivity.navigateNext()
                        }
                    }
                }
            }

            //SKU details collect
            lifecycleScope.launchWhenStarted {
                // The result data is cast to SkuDetails at each use, so a Success carrying another
                // type throws ClassCastException.
                viewModel.skuDetails.collect { skuDetailsResult ->
                    if (skuDetailsResult is Result.Success) {
                        val isSubscription =
                            BillingClient.SkuType.SUBS == (skuDetailsResult.data as SkuDetails).type
                        purchaseDescriptionText.text = when ((skuDetailsResult.data as SkuDetails).type) {
                            BillingClient.SkuType.SUBS -> {
                                //An unknown period is reported and shown as is
                                val subscriptionPeriod = try {
                                    // first throws NoSuchElementException when no
                                    // SubscriptionPeriod key equals the product's period string.
                                    // The catch turns that into null after logging the raw
                                    // details.
                                    SubscriptionPeriod.values().first { period ->
                                        period.key == (skuDetailsResult.data as SkuDetails).subscriptionPeriod
                                    }
                                } catch (e: Throwable) {
                                    // The whole SkuDetails string and its period are attached as
                                    // Crashlytics custom keys before the exception is recorded, so
                                    // the report shows which value failed to match.
                                    FirebaseCrashlytics.getInstance().apply {
                                        log("Error while determining subscription period")
                                        setCustomKey("sku_details", (skuDetailsResult.data as SkuDetails).toString())
                                        setCustomKey("subscription_period", (skuDetailsResult.data as SkuDetails).subscriptionPeriod)
                                        recordException(e)
                                    }
                                    null
                                }
                                // A null period falls to else, so the raw period string from the
                                // product is shown unchanged in the text.
                                val subscriptionPeriodText = when(subscriptionPeriod) {
                                    SubscriptionPeriod.PER_WEEK -> this@OfferPageActivity.getString(R.string.offer_page_purchase_text_per_week)
                                    // Four weeks, three months and six months all reuse one format
                                    // string. It takes a count and a plural word: "4" with the
                                    // weeks word, or "3"/"6" with the months word.
                                    SubscriptionPeriod.PER_FOUR_WEEKS -> this@OfferPageActivity.getString(R.string.offer_page_purchase_text_per_several_weeks, "4", this@OfferPageActivity.getString(R.string.offer_page_purchase_text_weeks_several))
                                    SubscriptionPeriod.PER_MONTH -> this@OfferPageActivity.getString(R.string.offer_page_purchase_text_per_month)
                                    SubscriptionPeriod.PER_THREE_MONTHS -> this@OfferPageActivity.getString(R.string.offer_page_purchase_text_per_several_weeks, "3", this@OfferPageActivity.getString(R.string.offer_page_purchase_text_months_several))
                                    SubscriptionPeriod.PER_SIX_MONTHS -> this@OfferPageActivity.getString(R.string.offer_page_purchase_text_per_several_weeks, "6", this@OfferPageActivity.getString(R.string.offer_page_purchase_text_months_several))
                                    SubscriptionPeriod.PER_YEAR -> this@OfferPageActivity.getString(R.string.offer_page_purchase_text_per_year)
                                    else -> (skuDetailsResult.data as SkuDetails).subscriptionPeriod
                                }
                                // An empty freeTrialPeriod means no trial, and only the price and
                                // period text are formatted.
                                if ((skuDetailsResult.data as SkuDetails).freeTrialPeriod.isEmpty()) {
                                    this@OfferPageActivity.getString(R.string.offer_page_purchase_text_subscription_no_free_trial, (skuDetailsResult.data as SkuDetails).price, subscriptionPeriodText)
                                } else {
                                    // The trial string is parsed as an ISO-8601 period, and only
                                    // its days field is shown. For example, "P3D" gives 3, and
                                    // "P1W" gives 7 because ThreeTen folds weeks into days.
                                    this@OfferPageActivity.getString(
                                        R.string.offer_page_purchase_text_subscription,
                                        Period.parse((skuDetailsResult.data as SkuDetails).freeTrialPeriod).days.toString(),
                                        this@OfferPageActivity.getString(R.string.offer_page_purchase_text_day_several),
                                        (skuDetailsResult.data as SkuDetails).price,
                                        subscriptionPeriodText,
                                        this@OfferPageActivity.getString(R.string.offer_page_purchase_text_cancel_anytime_no_comma)
                                    )
                                }
                            }
                            // One-time products get a price plus the "lifetime" word, with that
                            // word styled apart from the rest.
                            BillingClient.SkuType.INAPP -> {
                                val lifetime = this@OfferPageActivity.getString(R.string.offer_page_purchase_text_lifetime)
                                val purchaseDescription = this@OfferPageActivity.getString(
                                    R.string.offer_page_purchase_text_purchase,
                                    (skuDetailsResult.data as SkuDetails).price,
                                    lifetime
                                )
                                // The spans are applied to a SpannableString so the TextView keeps
                                // the styling.
                                val spannableText = SpannableString(purchaseDescription)

                                //Lifetime word is other than the rest of the text
                                val lifetimeWordStartIndex = purchaseDescription.indexOf(lifetime)
                                // The range covers the first occurrence of the lifetime word. For
                                // example, if the formatted text is "€5 lifetime", start is 3 and
                                // end is 3 + 8 = 11.
                                val lifetimeWordEndIndex = lifetimeWordStartIndex + lifetime.length
                                spannableText.setSpan(
                                    ForegroundColorSpan(Color.BLACK),
                                    lifetimeWordStartIndex,
                                    lifetimeWordEndIndex,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // Both spans share one range, so the word is both black and bold.
                                // SPAN_EXCLUSIVE_EXCLUSIVE stops the spans growing if text is
                                // inserted at either edge.
                                spannableText.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    lifetimeWordStartIndex,
                                    lifetimeWordEndIndex,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                spannableText
                            }
                            else -> null
                        }
                        // These two lines use only isSubscription. Any type other than SUBS,
                        // including one that left the text null, gets the buy label and a hidden
                        // auto-renew note.
                        autoRenewText.visibility = if (isSubscription) View.VISIBLE else View.GONE
                        purchaseButton.text = this@OfferPageActivity.getString(
                            if (isSubscription) R.string.offer_page_btn_start_your_trial
                            else R.string.offer_page_btn_buy
                        )
                    }
                }
            }

            //Purchase pending collect
            lifecycleScope.launchWhenStarted {
                // While a purchase is pending, the refresh spinner shows and both exit paths are
                // disabled, so the user cannot leave mid-purchase.
                viewModel.purchasePendingState.collect { purchasePending ->
                    //SwipeRefresh is used as a ProgressBar
                    swipeRefresh.isRefreshing = purchasePending
                    //Disable the close button and try limited version button if the purchase is pending
                    closeButton.isEnabled = !purchasePending
                    tryLimitedVersionButton.isEnabled = !purchasePending
                }
            }

            //Purchase button enabled collect
            lifecycleScope.launchWhenStarted {
                // The purchase button's enabled state comes only from this flow. The
                // purchase-state collector changes its visibility, not whether it is enabled.
                viewModel.purchaseBtnEnabled.collect { purchaseBtnEnabled ->
                    purchaseButton.isEnabled = purchaseBtnEnabled
                }
            }
        }
    }

    companion object {
        @JvmField
        val firstLaunchArg = OfferPageActivity::class.java.name + ".ARG_FIRST_LAUNCH"
        @JvmField
        val fromSplashScreenArg =
            OfferPageActivity::class.java.name + ".ARG_FROM_SPLASH_SCREEN"
        @JvmField
        val manualStartArg = OfferPageActivity::class.java.name + ".ARG_MANUAL_START"
    }
}
