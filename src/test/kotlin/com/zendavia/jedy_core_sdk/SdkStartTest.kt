/*
 * Robolectric tests of what a one-time purchase does to the SDK. Each test waits for the settings
 * and the billing status to settle, then records a purchase of the SDK's default one-time product
 * in the billing client's in-memory store. It then checks that the user turns premium and that ad
 * slots and interstitials are refused. All waiting goes through waitFor, which runs the main
 * looper between checks, because the billing client delivers its setup and purchase callbacks by
 * posting them there. The store's purchases sit in companion-object lists that nothing shown here
 * clears, so a purchase lasts for the rest of the JVM.
 */
package com.zendavia.jedy_core_sdk

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.data.models.UserStatus
import com.zendavia.jedy_core_sdk.data.sources.remote.RemoteConfig
import com.zendavia.jedy_core_sdk.providers.ads.requests.AdConfig
import com.zendavia.jedy_core_sdk.providers.ads.requests.BannerRequest
import com.zendavia.jedy_core_sdk.providers.ads.requests.JedyNative
import com.zendavia.jedy_core_sdk.providers.purchases.InAppPurchaseManager
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.ads.akads.SubscriptionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The manifest's App starts the SDK (SubscriptionUtils.initSdk) in its onCreate, before each test.
// Each test buys the product itself; the free start is SdkScreensTest's, in a JVM without purchases.
@RunWith(RobolectricTestRunner::class)
class SdkStartTest {

    @Before
    fun startSdk() {
        // The settings answer once Remote Config has settled, and the status once billing has.
        waitFor { RemoteConfig.instance!!.updates.replayCache.isNotEmpty() }
        // A Success status means the SDK's billing client has connected. addPurchase notifies only
        // the clients connected at that moment, so buying before this point could go unheard.
        waitFor { InAppPurchaseManager.getPurchaseStatusFlow().value is Result.Success }
        waitFor { SubscriptionUtils.isUserPremium.value != null }
    }

    @Test
    fun purchaseInTheStoreMakesUserPremium() {
        // The purchase reaches the SDK through a callback posted to the main looper. The status
        // therefore changes only while waitFor idles that looper.
        buy()

        waitFor { SubscriptionUtils.isUserPremium() }
        // first() takes one emission of the status flow. This checks the flow as well as
        // SubscriptionUtils.
        assertEquals(UserStatus.PREMIUM, runBlocking { ZendaViaSDK.getUserStatusFlow().first() })
    }

    @Test
    fun premiumUserGetsNoAdSlotNorInterstitial() {
        buy()
        waitFor { SubscriptionUtils.isUserPremium() }
        // setup() takes the activity through create, start and resume, so it can host the slot as
        // its content view.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val slot = FrameLayout(activity).apply { addView(View(activity)) }
        activity.setContentView(slot)

        // The slot already holds one placeholder child. For a premium user, loadBanner must hide
        // the slot and empty it rather than fill it.
        ZendaViaSDK.loadBanner(activity, BannerRequest(slot, AdConfig(JedyNative())))

        // The hiding happens asynchronously, so the test polls for it before counting children.
        waitFor { slot.visibility == View.GONE }
        assertEquals(0, slot.childCount)
        // Even an interstitial that ignores the capping is refused once the purchase is confirmed.
        assertFalse(runBlocking { Router.getInstance(activity).isInterstitialAllowed(true) })
    }

    private fun buy() {
        // The SKU comes from the SDK's own settings, so the purchase names the product the SDK
        // checks. addPurchase files it under the in-app type by default.
        BillingClient.addPurchase(runBlocking { DataSourceManager.INSTANCE.getOnetimeDefaultSku() })
    }

    /**
     * Polls for up to 10 s of wall-clock time. Each round runs every task due on the paused main
     * looper, then sleeps 10 ms so background coroutines can move on. A condition still false at
     * the deadline fails the test through check's IllegalStateException.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
