/*
 * Acts as the entry point for ads and holds a single provider instance. initProvider builds that
 * provider from the configured AD_PROVIDER property, and ADMOB is the only case handled.
 * showBanner forwards requests to the provider, and requestConsent runs the consent information
 * update before ads are allowed. If no provider exists yet, requestConsent creates one and then
 * calls itself again.
 */
package com.zendavia.jedy_core_sdk.providers.ads

import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.data.models.PropertyKey
import com.zendavia.jedy_core_sdk.providers.ads.admob.AdMobAdProvider
import com.zendavia.jedy_core_sdk.providers.ads.admob.AdMobConsentUpdateListener
import com.zendavia.jedy_core_sdk.providers.ads.requests.BannerRequest

object AdManager: IAdManager {

    /**
     * Stays null until initProvider runs, so showBanner only logs an error before then.
     */
    internal var adMobProvider: AdMobAdProvider? = null

    fun showBanner(lifecycleOwner: LifecycleOwner, request: BannerRequest) {
        adMobProvider?.let {
            it.createAndShowBanner(lifecycleOwner, request)
        } ?: Log.e(
            "AdManager",
            "Manager was not initialized. Please call AdManager.init() method in your Application class"
        )
    }

    fun initProvider(application: Application) {
        // The property is upper-cased before the enum lookup, so "admob" becomes ADMOB. A name
        // matching no AdProviderType makes valueOf throw IllegalArgumentException.
        val adProviderType = DataSourceManager.getInstance().properties.getProperty(PropertyKey.AD_PROVIDER)
            .uppercase()
            .let {
                AdProviderType.valueOf(it)
            }

        when(adProviderType) {
            AdProviderType.ADMOB -> {
                adMobProvider = AdMobAdProvider(application = application, DataSourceManager.getInstance())
            }
        }
    }

    internal fun requestConsent(activity: AppCompatActivity, consentCallback: () -> Unit) {
        adMobProvider?.let {
            // Disables ads while consent is checked, so none are served until consent is applied.
            it.adsEnabled = false
            val params = ConsentRequestParameters.Builder().build()

            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            // requestConsentInfoUpdate takes a success listener followed by a failure listener.
            // The two instances are built through different constructors, chosen by argument
            // order.
            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                AdMobConsentUpdateListener(
                    activity,
                    it,
                    consentInformation,
                    consentCallback
                ),
                AdMobConsentUpdateListener(
                    it,
                    activity,
                    consentInformation,
                    consentCallback
                )
            )

            // Check if you can initialize the Google Mobile Ads SDK in parallel
            // while checking for new consent information. Consent obtained in
            // the previous session can be used to request ads.
            if (consentInformation.canRequestAds()) {
                // Consent saved from an earlier session is applied at once, without waiting for
                // the update to finish.
                it.applyConsent(
                    activity,
                    consentInformation.consentStatus,
                    consentCallback
                )
            }
        }?:run {
            // initProvider either assigns adMobProvider or throws, so this retry recurses at most
            // once.
            initProvider(activity.application)
            requestConsent(activity, consentCallback)
        }
    }
}
