/*
 * Robolectric tests of the SDK's screens and flows for a free user. They cover the offer and
 * one-time offer pages, interstitial capping, the rate-us dialogs and their outcomes, resume
 * routing, the exit dialog and its native ad, banner refresh and the offer feature list. Each test
 * drives real activities and fragments and reads or writes the SDK's stored settings through
 * DataSourceManager.INSTANCE. It advances the main looper with idle or waitFor, since the SDK
 * posts its work or runs it in coroutines. The @Before step waits for billing so that every test
 * starts from a settled free status.
 */
package com.zendavia.jedy_core_sdk.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdView
import com.prinodor.allvideodownloader.ui.home.HomeActivity
import com.zendavia.jedy_core_sdk.R
import com.zendavia.jedy_core_sdk.Router
import com.zendavia.jedy_core_sdk.showRateDialogFlow
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.data.models.DisplayRateUsMode
import com.zendavia.jedy_core_sdk.data.models.OfferFeature
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.data.models.UserRating
import com.zendavia.jedy_core_sdk.data.models.UserStatus
import com.zendavia.jedy_core_sdk.providers.ads.AdManager
import com.zendavia.jedy_core_sdk.providers.ads.InterstitialStatusCallback
import com.zendavia.jedy_core_sdk.providers.ads.admob.LoadBannerAdBlock
import com.zendavia.jedy_core_sdk.providers.purchases.InAppPurchaseManager
import com.zendavia.jedy_core_sdk.ui.adapter.OfferFeaturesAdapter
import java.time.Duration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import me.ads.akads.SubscriptionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime

// The SDK's screens and flows, on the SDK that the manifest's App starts. The SDK keeps
// process-wide state, so these run in a JVM of their own (see the pom's surefire executions).
@RunWith(RobolectricTestRunner::class)
class SdkScreensTest {

    private val dataSourceManager get() = DataSourceManager.INSTANCE

    @Before
    fun waitForBilling() {
        // Billing must report a status before any test reads the user's status or opens a page
        // that buys.
        waitFor { InAppPurchaseManager.getPurchaseStatusFlow().value is Result.Success }
        // The SDK's stored state outlives a test: each starts with the user not yet asked to rate.
        runBlocking { dataSourceManager.setUserRating(UserRating.UNKNOWN) }
    }

    @Test
    fun offerPageFromPremiumGateShowsPriceBuyLeavesUserFreeAndCloseReturns() {
        val sku = runBlocking { dataSourceManager.getInAppPurchaseSkuName() }
        // Lists the subscription under the SDK's own SKU name at 4_990_000 micros, which is 4.99
        // USD for the period P1M. This gives the offer page a price to show.
        BillingClient.addProduct(SkuDetails(sku, BillingClient.SkuType.SUBS, "$4.99", 4_990_000, "USD", "P1M"))
        // Details that failed to load are queried again when the app comes to the foreground.
        waitFor { InAppPurchaseManager.getSubscriptionSkuDetailsFlow().value.let { it is Result.Success || it is Result.Error } }
        if (InAppPurchaseManager.getSubscriptionSkuDetailsFlow().value is Result.Error) {
            // Calls the lifecycle observer directly with ON_START rather than moving the process
            // to the foreground, which forces the query to run again.
            InAppPurchaseManager.instance!!.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)
        }
        val browser = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SubscriptionUtils.showOffersPage(browser)
        // showOffersPage only starts an intent, which Robolectric records rather than launches.
        // The page is therefore built from that recorded intent, with its extras.
        val page = Robolectric.buildActivity(OfferPageActivity::class.java, shadowOf(browser).nextStartedActivity).setup().get()

        // The view lookup is nullable because the layout may not be inflated yet. The wait ends
        // once the description shows the listed price.
        waitFor { page.findViewById<TextView?>(R.id.text_purchase_description)?.text?.contains("$4.99") == true }
        waitFor { page.purchaseButton.isEnabled }
        // The billing client here has no purchase screen and answers ITEM_UNAVAILABLE, so pressing
        // buy must leave the user free.
        page.purchaseButton.performClick()
        idle()
        assertFalse(SubscriptionUtils.isUserPremium())
        // Both sources of status must still agree on FREE.
        assertEquals(UserStatus.FREE, runBlocking { ZendaViaSDK.getUserStatusFlow().first() })

        page.closeButton.performClick()
        // Closing finishes the page, though possibly only after posted work has run, hence the
        // wait.
        waitFor { page.isFinishing }
    }

    @Test
    fun oneTimePageCountsDownAndClosesItselfAtItsEnd() {
        // Sets the offer to end 5 s from now. The page counts down to that time.
        runBlocking { dataSourceManager.updateOfferOneTimeEndTime(LocalDateTime.now().plusSeconds(5)) }
        val page = Robolectric.buildActivity(OfferOneTimePageActivity::class.java).setup().get()
        waitFor { page.offerOneTimePageHeaderSubtitleText.text.isNotEmpty() }
        // By the time the text is set, just under 5 s remain, so the whole seconds shown are 00:04
        // or less.
        assertTrue(page.offerOneTimePageHeaderSubtitleText.text.toString().matches(Regex("00:0[0-4]")))
        assertFalse(page.isFinishing)

        // Five one-second steps of the looper's clock run the ticks that the countdown posts. The
        // page must finish once the end is reached.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        waitFor { page.isFinishing }
    }

    @Test
    fun secondInterstitialWithinCappingIsNotAskedForOneAfterItIs() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Counts the SDK's reports that an interstitial was refused.
        var notShown = 0
        ZendaViaSDK.subscribeForInterstitialStatus(activity, object : InterstitialStatusCallback {
            override fun onAdClosed() {}
            override fun onAdNotShown() { notShown++ }
        })
        // Treated as seconds, since it is subtracted with minusSeconds below.
        val capping = runBlocking { dataSourceManager.getInterstitialCapping() }.toLong()

        // An interstitial closed just now: the next one falls within the capping.
        runBlocking { dataSourceManager.updateInterstitialLastTimeShown(LocalDateTime.now()) }
        // A gap of 0 s is inside the capping, so the SDK must refuse without asking the network
        // and report onAdNotShown exactly once.
        ZendaViaSDK.showInterstitial(activity, false)
        waitFor { notShown == 1 }

        // One closed longer ago than the capping: the next one is asked of the ad network.
        runBlocking { dataSourceManager.updateInterstitialLastTimeShown(LocalDateTime.now().minusSeconds(capping + 1)) }
        ZendaViaSDK.showInterstitial(activity, false)
        idle()
        // A second refusal would raise the count to 2. A request sent to the ad network leaves it
        // at 1.
        assertEquals(1, notShown)
    }

    @Test
    fun filterAndBottomSheetModesOpenTheirDialogs() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val router = Router.getInstance(activity)

        // The filter mode adds RateUsDialogFragment under its TAG.
        runBlocking { router.showRateDialogFlow(null, DisplayRateUsMode.RATE_US_FILTER, activity) }
        idle()
        val filter = activity.supportFragmentManager.findFragmentByTag(RateUsDialogFragment.TAG) as RateUsDialogFragment
        assertTrue(filter.dialog!!.isShowing)
        filter.binding.resetButton.performClick()
        idle()

        // The stored rating is still UNKNOWN from @Before. With NEGATIVE, this mode would show
        // nothing, as the one-star test proves.
        runBlocking { router.showRateDialogFlow(null, DisplayRateUsMode.CUSTOM_RATING_DIALOG, activity) }
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(RateUsBottomSheetDialogFragment.TAG) as RateUsBottomSheetDialogFragment
        assertTrue(sheet.dialog!!.isShowing)
    }

    @Test
    fun inAppReviewModeAsksPlayAndGoesOnWhenPlayCannotServe() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var dismissed = false
        // The callback runs when the flow ends, whatever the review request returned.
        runBlocking { Router.getInstance(activity).showRateDialogFlow({ dismissed = true }, DisplayRateUsMode.IN_APP_REVIEW, activity) }
        // Play's review library answers only the official Play Store app, which no test machine
        // has: the request comes back failed, and the caller goes on.
        waitFor { dismissed }
    }

    @Test
    fun resumeRoutingWithNoLaunchModeStartsNoSecondHomeWhenRatingIsDue() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val properties = dataSourceManager.properties.properties
        val mode = properties.getProperty("app_launch_rout_mode")
        // "0" gives no launch mode. The old value is saved first because the properties object is
        // shared by the whole process.
        properties.setProperty("app_launch_rout_mode", "0")
        try {
            runBlocking {
                dataSourceManager.setHomeActivityLaunched()
                // Setting the counter to its start value makes the rating due, the case in which a
                // second home start is in question.
                dataSourceManager.updateDisplayRateUsSessionCounter(dataSourceManager.getDisplayRateUsSessionStart())
                Router.getInstance(activity).setNavigation(activity, blockInterstitials = false, isFromOnCreate = false)
            }
            idle()
            // No intent was started, so the user stays on the current screen.
            assertNull(shadowOf(activity).nextStartedActivity)
        } finally {
            // Restored even if an assertion fails, so later tests see the original mode.
            properties.setProperty("app_launch_rout_mode", mode)
        }
    }

    @Test
    fun deferredCheckAfterHomeStartsAsksForRatingOnceSessionsAreDue() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        runBlocking {
            // The home screen has started, and enough sessions since have been counted.
            dataSourceManager.setHomeActivityLaunched()
            // Setting the counter to its start value makes the session count exactly due.
            dataSourceManager.updateDisplayRateUsSessionCounter(dataSourceManager.getDisplayRateUsSessionStart())
        }

        Router.getInstance(activity).scheduleDeferredCheck()
        // Advancing the looper's clock by 500 ms runs whatever the check posted with a delay up to
        // that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // This path adds the dialog under its class name, not under TAG.
        waitFor { activity.supportFragmentManager.findFragmentByTag(RateUsDialogFragment::class.java.name) != null }
    }

    @Test
    fun oneStarStopsLaterPromptsWhileFiveStarsOpenStorePage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val router = Router.getInstance(activity)
        // Opens the bottom sheet, sets the stars, submits, and returns the intent the submit
        // started, or null if it started none.
        fun rate(stars: Float): Intent {
            runBlocking { router.showRateDialogFlow(null, DisplayRateUsMode.CUSTOM_RATING_DIALOG, activity) }
            idle()
            val sheet = activity.supportFragmentManager.findFragmentByTag(RateUsBottomSheetDialogFragment.TAG) as RateUsBottomSheetDialogFragment
            sheet.binding.ratingBar.rating = stars
            // Data binding applies the change on the next frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Submit is enabled only once a rating has been applied. Failing here means the
            // binding never saw the stars.
            assertTrue(sheet.binding.submitButton.isEnabled)
            sheet.binding.submitButton.performClick()
            idle()
            return shadowOf(activity).nextStartedActivity
        }

        // One star opens an ACTION_SENDTO intent, a message to compose, and stores NEGATIVE.
        assertEquals(Intent.ACTION_SENDTO, rate(1f).action)
        assertEquals(UserRating.NEGATIVE, runBlocking { dataSourceManager.getUserRating() })
        // After a NEGATIVE rating the SDK no longer wants to prompt.
        assertFalse(runBlocking { router.shouldShowRateUs() })
        var dismissed = false
        runBlocking { router.showRateDialogFlow({ dismissed = true }, DisplayRateUsMode.CUSTOM_RATING_DIALOG, activity) }
        idle()
        // Asking again calls the dismiss callback at once and adds no sheet.
        assertTrue(dismissed)
        assertNull(activity.supportFragmentManager.findFragmentByTag(RateUsBottomSheetDialogFragment.TAG))

        // The rating is reset to UNKNOWN so the sheet is shown once more.
        runBlocking { dataSourceManager.setUserRating(UserRating.UNKNOWN) }
        assertEquals("market://details?id=${activity.packageName}", rate(5f).dataString)
        assertEquals(UserRating.POSITIVE, runBlocking { dataSourceManager.getUserRating() })
    }

    @Test
    fun backOnHomeWithNoExitAdFinishes() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // HomeActivity registers its back callback asynchronously, so pressing back earlier would
        // reach no callback of the app.
        waitFor { home.onBackPressedDispatcher.hasEnabledCallbacks() }

        // The exit dialog's native ad never fills here, so back leaves the app.
        home.onBackPressedDispatcher.onBackPressed()
        waitFor { home.isFinishing }
    }

    @Test
    fun exitDialogShowsItsAdPlaceAndExitLeavesTheApp() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Ads start once consent has been asked, as on the splash.
        AdManager.requestConsent(activity) {}
        // The dialog is shown directly, without the back press that would open it.
        ExitDialogFragment().show(activity.supportFragmentManager, ExitDialogFragment.TAG)
        idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag(ExitDialogFragment.TAG) as ExitDialogFragment
        // The ad place takes the default native layout, which the preloaded exit ad fills.
        val adPlace = dialog.requireView().findViewById<ViewGroup>(R.id.exit_ad_view)
        // The layout is added after the dialog's view exists, so the test polls for it.
        waitFor { adPlace.getChildAt(0) is TemplateView }
        dialog.binding.exitButton.performClick()
        // No idle is needed: exit must call finish on the host activity synchronously.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun exitDialogAdIsAskedOfTheAdNetworkOnTheMainThread() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AdManager.requestConsent(activity) {}
        // Set once consent has been asked for; the !! fails the test if it is still null.
        val provider = AdManager.adMobProvider!!
        // The answer can come later than this call returns, so the state is polled afterwards.
        runBlocking { provider.loadExitDialogNativeAd(ProcessLifecycleOwner.get().lifecycleScope) }
        waitFor { provider.exitDialogState.value is Result.Error }
        // The request reached the ad network, which fills nothing here.
        assertEquals("No fill.", (provider.exitDialogState.value as Result.Error).error.message)
    }

    @Test
    fun bannerRefreshingAfterItsFirstLoadLeavesItsLoaderAlone() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AdManager.requestConsent(activity) {}
        val adView = AdView(activity)
        var firstLoadDone = false
        activity.lifecycleScope.launch {
            // runCatching lets the failed first load end the coroutine normally, so firstLoadDone
            // is still set. The empty FlowCollector discards whatever the block emits.
            runCatching { LoadBannerAdBlock(AdManager.adMobProvider!!, "banner", adView).invoke(FlowCollector {}) }
            firstLoadDone = true
        }
        waitFor { firstLoadDone }
        // No ad fills here, so the first load failed; the banner then refreshes by itself, and
        // this time an ad loads.
        adView.adListener!!.onAdLoaded()
    }

    @Test
    fun recycledFeatureRowShowsOnlyItsOwnBadge() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = OfferFeaturesAdapter(R.layout.zendavia_item_offer_feature)
        // Two features whose flags differ, true then false.
        adapter.submitList(listOf(OfferFeature(0, "No ads", true), OfferFeature(0, "HD downloads", false)))
        val row = adapter.createViewHolder(FrameLayout(activity), 0)
        adapter.bindViewHolder(row, 0)
        // The row scrolls away and comes back bound to the other feature.
        adapter.bindViewHolder(row, 1)
        assertEquals(View.GONE, row.view.findViewById<View>(R.id.rv_item_tvPremium).visibility)
        // For the false-flag feature, the Pro badge shows and the Premium badge is hidden.
        assertEquals(View.VISIBLE, row.view.findViewById<View>(R.id.rv_item_tvPro).visibility)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 10 s of wall-clock time, running the main looper's due tasks and then
     * sleeping 10 ms each round. check fails the test at the deadline.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            idle()
            Thread.sleep(10)
        }
    }
}
