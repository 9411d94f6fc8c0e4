package com.zendavia.jedy_core_sdk

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.data.models.AppLaunchRoutMode
import com.zendavia.jedy_core_sdk.data.models.UserStatus
import com.zendavia.jedy_core_sdk.data.sources.remote.RemoteConfig
import com.zendavia.jedy_core_sdk.providers.ads.requests.AdConfig
import com.zendavia.jedy_core_sdk.providers.ads.requests.BannerRequest
import com.zendavia.jedy_core_sdk.providers.ads.requests.JedyNative
import com.zendavia.jedy_core_sdk.providers.analytics.AnalyticsAgent
import com.zendavia.jedy_core_sdk.providers.purchases.InAppPurchaseManager
import com.zendavia.jedy_core_sdk.providers.purchases.PurchaseState
import com.zendavia.jedy_core_sdk.data.models.Result
import java.util.Properties
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.ads.akads.SubscriptionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// The manifest's App starts the SDK (SubscriptionUtils.initSdk) in its onCreate, before each test.
// The SDK is a process-wide singleton, so the tests run in name order: free first, then premium.
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SdkStartTest {

    private lateinit var app: Application

    @Before
    fun startSdk() {
        app = RuntimeEnvironment.getApplication()
        // The settings answer once Remote Config has settled, and the status once billing has.
        waitFor { RemoteConfig.instance!!.updates.replayCache.isNotEmpty() }
        waitFor { InAppPurchaseManager.getPurchaseStatusFlow().value is Result.Success }
        waitFor { SubscriptionUtils.isUserPremium.value != null }
    }

    @Test
    fun a_initSdkReadsPropertiesAndLeavesUserFree() {
        val properties = Properties().apply { load(app.assets.open("zendavia.properties")) }
        val dataSourceManager = DataSourceManager.instance
        runBlocking {
            assertEquals(properties.getProperty("default_sku"), dataSourceManager.getInAppPurchaseSkuName())
            assertEquals(properties.getProperty("onetime_default_sku"), dataSourceManager.getOnetimeDefaultSku())
            assertEquals(properties.getProperty("interstitial_capping").toInt(), dataSourceManager.getInterstitialCapping())
            assertEquals(
                properties.getProperty("app_launch_rout_mode").toInt(),
                dataSourceManager.getAppLaunchRoutMode().key
            )
            assertEquals(listOf(AnalyticsAgent.GOOGLE), dataSourceManager.getAnalyticsAgents())
            assertEquals(UserStatus.FREE, dataSourceManager.getUserStatus().first())
        }
        assertEquals(Result.Success(PurchaseState.NOT_PURCHASED), InAppPurchaseManager.getPurchaseStatusFlow().value)
        assertFalse(SubscriptionUtils.isUserPremium())
    }

    @Test
    fun c_purchaseInTheStoreMakesUserPremium() {
        val sku = runBlocking { DataSourceManager.instance.getOnetimeDefaultSku() }
        BillingClient.addPurchase(sku)

        waitFor { SubscriptionUtils.isUserPremium() }
        assertEquals(UserStatus.PREMIUM, runBlocking { ZendaViaSDK.getUserStatusFlow().first() })
    }

    @Test
    fun b_splashLeadsFreeUserToHome() {
        // The device is online, so the splash waits for the purchase status and routes by it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val splash = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SubscriptionUtils.onSplashActivityClose(splash)

        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Properties().apply { load(app.assets.open("zendavia.properties")) }.getProperty("home_activity_class_name")
        val started = shadowOf(splash).nextStartedActivity.component!!.className
        assertTrue(started, started.startsWith(app.packageName) && started.endsWith(home))
        waitFor { splash.isFinishing }
    }

    @Test
    fun d_premiumUserGetsNoAdSlotNorInterstitial() {
        waitFor { SubscriptionUtils.isUserPremium() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val slot = FrameLayout(activity).apply { addView(View(activity)) }
        activity.setContentView(slot)

        ZendaViaSDK.loadBanner(activity, BannerRequest(slot, AdConfig(JedyNative())))

        waitFor { slot.visibility == View.GONE }
        assertEquals(0, slot.childCount)
        // Even an interstitial that ignores the capping is refused once the purchase is confirmed.
        assertFalse(runBlocking { Router.getInstance(activity).canShowInterstitial(true) })
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
