/*
 * Sets up the SDK's data source, purchase, analytics, ad and screen-tracking services plus
 * RevenueCat purchases, opens the offer page on request, and reports whether the user is premium.
 * Premium status is a StateFlow built lazily on first read from the SDK's user status flow. It is
 * collected eagerly in a process-wide IO scope and holds null until the first status arrives.
 */
package me.ads.akads

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.threetenabp.AndroidThreeTen
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.ScreenLifecycleCallbacks
import com.zendavia.jedy_core_sdk.ScreenListeners
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.data.models.UserStatus
import com.zendavia.jedy_core_sdk.providers.ads.AdManager
import com.zendavia.jedy_core_sdk.providers.analytics.AnalyticsManager
import com.zendavia.jedy_core_sdk.providers.purchases.InAppPurchaseManager
import com.zendavia.jedy_core_sdk.ui.OfferPageActivity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

object SubscriptionUtils {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope; nothing here
     * cancels it, so the premium flow stays collected.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val flow = MutableStateFlow(false)

    fun initSdk(application: Application) {
        ZendaViaSDK.apply {
            AndroidThreeTen.init(application)
            DataSourceManager.INSTANCE = DataSourceManager(application)
            // Create the purchase manager only once
            synchronized(InAppPurchaseManager) {
                if (InAppPurchaseManager.instance == null) {
                    // DataSourceManager.INSTANCE must be set first because it is passed in here;
                    // repeated calls keep the first purchase manager.
                    InAppPurchaseManager.instance = InAppPurchaseManager(application, DataSourceManager.INSTANCE)
                }
            }

            AnalyticsManager.init(application)

            AdManager.initProvider(application)
            // Each call to initSdk registers another callback instance, so repeated calls would
            // report every activity and screen more than once.
            application.registerActivityLifecycleCallbacks(
                ScreenLifecycleCallbacks(emptyMap(), ScreenListeners::onActivity, ScreenListeners::onScreen)
            )
            Purchases.configure(PurchasesConfiguration.Builder(application, "goog_REVENUECAT_API_KEY").build())
            // Any failure while collecting device identifiers is swallowed, so initialization
            // still finishes without it.
            try {
                Purchases.sharedInstance.collectDeviceIdentifiers()
            } catch (e: Throwable) {
            }
        }
    }

    fun onSplashActivityClose(activity: AppCompatActivity) {
        ZendaViaSDK.showSplashAd(activity)
    }

    fun showOffersPage(activity: Activity) {
        ZendaViaSDK.apply {
            val intent = Intent(activity, OfferPageActivity::class.java)
            // Together these extras mark the page as a manual start, not a first launch or a
            // launch from the splash screen.
            intent.putExtra(OfferPageActivity.firstLaunchArg, false)
            intent.putExtra(OfferPageActivity.fromSplashScreenArg, false)
            intent.putExtra(OfferPageActivity.manualStartArg, true)
            activity.startActivity(intent)
        }
    }

    /**
     * Reading this triggers the lazy delegate, so the first access builds and starts the shared
     * flow.
     */
    val isUserPremium: StateFlow<Boolean?>
        get() = isUserPremiumDelegate.value

    @JvmName("isPremiumUser")
    fun isUserPremium() = isUserPremium.value == true

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build only one flow.
     */
    private val isUserPremiumDelegate = lazy {
        return@lazy buildUserPremiumFlow()
    }

    private fun buildUserPremiumFlow(): StateFlow<Boolean?> {
        return ZendaViaSDK.getUserStatusFlow()
            .map {
                Objects.toString(it)
                // Only PREMIUM maps to true; every other status maps to false.
                return@map it == UserStatus.PREMIUM
            }.stateIn(scope, SharingStarted.Eagerly, null)
    }
}
