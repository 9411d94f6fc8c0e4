/*
 * Gives the host app one entry point that hands ad, consent, analytics and user-status calls on to
 * AdManager, AnalyticsManager, Router and DataSourceManager. The splash flow adds a progress bar,
 * then asks for consent, passing the router and activity to SplashConsentCallback. Interstitial
 * outcomes reach callers through two streams: provider events become onAdClosed, and a private
 * shared flow, emitted when showInterstitial declines to show, becomes onAdNotShown. AdManager
 * must be initialized before subscribing, or the collector throws.
 */
package com.zendavia.jedy_core_sdk

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.data.models.UserStatus
import com.zendavia.jedy_core_sdk.providers.ads.AdManager
import com.zendavia.jedy_core_sdk.providers.ads.IAdManager
import com.zendavia.jedy_core_sdk.providers.ads.InterstitialStatusCallback
import com.zendavia.jedy_core_sdk.providers.ads.requests.BannerRequest
import com.zendavia.jedy_core_sdk.providers.analytics.AnalyticsManager
import com.zendavia.jedy_core_sdk.providers.analytics.IAnalyticsManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object ZendaViaSDK : IAdManager, IAnalyticsManager {

    /**
     * Held weakly so this singleton does not keep the context alive after it is destroyed.
     */
    var activityRef: WeakReference<Context>? = null

    var splashActivityRef: WeakReference<Context>? = null

    var fragmentRef: WeakReference<Fragment>? = null

    var isInitialized = false

    // Emits whenever an interstitial was requested but not shown
    private val interstitialStatusFlow = MutableSharedFlow<Unit>()

    fun getUserStatusFlow(): Flow<UserStatus> {
        return DataSourceManager.getInstance().getUserStatus()
    }

    fun skipSplashAd(context: Context) {
        Router.getInstance(context).skipSplashAd = true
    }

    fun showSplashAd(activity: AppCompatActivity) {

        val router = Router.getInstance(activity)

        router.addProgressBarToSplashActivity(activity)

        AdManager.requestConsent(activity,
            SplashConsentCallback(
                router,
                activity
            )
        )

    }

    fun subscribeForInterstitialStatus(
        lifecycleOwner: AppCompatActivity,
        interstitialStatusCallback: InterstitialStatusCallback
    ): Job {
        // The returned job lets the caller cancel both collectors at once.
        return lifecycleOwner.lifecycleScope.launch {
            // Repeats this lambda every time the lifecycle enters STARTED state and cancels work when
            // the lifecycle is STOPPED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Use two different coroutines to collect from the two flows
                launch {
                    // A null provider throws inside this child coroutine, which fails the launched
                    // job instead of silently collecting nothing.
                    val adFlow = AdManager.adMobProvider?.events
                        ?: throw IllegalStateException("Manager was not initialized. Please call AdManager.init() method in your Application class")
                    adFlow.collect {
                        interstitialStatusCallback.onAdClosed()
                    }
                }

                launch {
                    // The shared flow has no replay or buffer, so an emission made while no
                    // collector is active, such as when the owner is below STARTED, is lost.
                    interstitialStatusFlow.collect {
                        interstitialStatusCallback.onAdNotShown()
                    }
                }
            }
        }
    }

    fun subscribeForUserStatus(
        lifecycleOwner: LifecycleOwner,
        userStatusCallback: UserStatusCallback
    ): Job {
        return lifecycleOwner.lifecycleScope.launch {
            // Unlike the interstitial subscription, this collects until the lifecycle scope ends,
            // even while the owner is stopped, and the callback gets no value.
            val userStatusFlow = getUserStatusFlow()
            userStatusFlow.collect {
                userStatusCallback.onUserStatusChanged()
            }
        }
    }

    fun loadBanner(
        lifecycleOwner: LifecycleOwner,
        bannerRequest: BannerRequest?) {
        // A null request returns early without calling AdManager.
        AdManager.showBanner(lifecycleOwner, bannerRequest ?: return)
    }

    fun showInterstitial(
        activity: AppCompatActivity,
        ignoreCappingMinutes: Boolean
    ) {
        // The body suspends until the activity is resumed, so the checks below use the state at
        // that moment.
        activity.lifecycleScope.launchWhenResumed {

            val router = Router.getInstance(activity)
            // Each refusal emits to the shared flow so subscribers get onAdNotShown, then stops
            // before any provider call.
            if (!router.isInterstitialAllowed(ignoreCappingMinutes)) {
                interstitialStatusFlow.emit(Unit)
                return@launchWhenResumed
            }

            // An interstitial is never shown on top of the splash screen.
            if (router.isSplashShown(activity)) {
                interstitialStatusFlow.emit(Unit)
                return@launchWhenResumed

            }

            val provider = AdManager.adMobProvider

            // Here an uninitialized provider is only logged, with no emission, so subscribers hear
            // nothing for this request.
            if (provider == null) {
                Log.e(
                    "AdManager", "Manager was not initialized. Please call AdManager.init() method in your Application class"
                )
                return@launchWhenResumed
            }

            provider.showInterstitial(activity)
        }
    }

    fun logEvent(eventName: String?, paramName: String?, paramValue: String) {
        // A null event name or parameter name drops the event without logging it.
        AnalyticsManager.event(eventName ?: return, paramName ?: return, paramValue)
    }

}
