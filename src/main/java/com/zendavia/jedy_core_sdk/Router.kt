/*
 * Decides where the app goes when it starts or resumes: the home screen, one of two offer pages,
 * an interstitial ad, or a rate-us dialog. It uses counters and times stored through
 * DataSourceManager and the purchase state from InAppPurchaseManager. setNavigation is the entry
 * point. It first checks the postponement, then counts the session, then checks rate-us, and only
 * then follows the configured launch mode. The offer checks are not pure queries: each positive
 * answer updates stored counters and times. getInstance keeps one Router per process, and that
 * Router also holds one-shot flags that other SDK code sets between routings.
 */
package com.zendavia.jedy_core_sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdActivity
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.data.models.AppLaunchRoutMode
import com.zendavia.jedy_core_sdk.data.models.PropertyKey
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.data.models.UserRating
import com.zendavia.jedy_core_sdk.providers.purchases.InAppPurchaseManager
import com.zendavia.jedy_core_sdk.providers.purchases.PurchaseState
import com.zendavia.jedy_core_sdk.ui.ExitDialogFragment
import com.zendavia.jedy_core_sdk.ui.OfferOneTimePageActivity
import com.zendavia.jedy_core_sdk.ui.OfferPageActivity
import com.zendavia.jedy_core_sdk.ui.RateUsBottomSheetDialogFragment
import com.zendavia.jedy_core_sdk.ui.RateUsDialogFragment
import com.zendavia.jedy_core_sdk.utils.GeneralUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * Creating a Router registers a new observer on the process lifecycle, so getInstance is the way
 * to keep a single observer per process.
 */
class Router(context: Context, val dataSourceManager: DataSourceManager) {
    /**
     * One-shot switch: the next isInterstitialAllowed call returns false and clears it, so only
     * one ad opportunity is skipped.
     */
    var interstitialSuppressed = false

    /**
     * Holds the pending close so that repeated close requests made while it is still active are
     * dropped.
     */
    private var closeOfferPageJob: Job? = null

    init {
        // Observes the app as a whole going to foreground or background, not any single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(RouterLifecycleObserver(this, context))
    }

    val launchInterstitialExtraKey = "ARG_LAUNCH_INTERSTITIAL_SHOW"

    /**
     * Always passes forceShow, so the capping interval is not applied here. Suppression, a
     * purchased state and capping -1 still make the answer false.
     */
    fun checkInterstitialAllowed(activity: AppCompatActivity, callback: (Boolean) -> Unit) {
        activity.lifecycleScope.launchWhenCreated {
            callback(isInterstitialAllowed(true))
        }
    }

    /**
     * isFromOnCreate is true when called from the splash's creation, which is when a home start is
     * needed; on resume only ads or offers are considered.
     */
    suspend fun setNavigation(activity: AppCompatActivity, blockInterstitials: Boolean, isFromOnCreate: Boolean) {
        // While launch routing is postponed, only open the home screen
        if (shouldPostponeLaunchRoutNavigation()) {
            // Only launches from onCreate consume the postponement. For example, with a postpone
            // value of 3, the first three cold starts just open home, and resumes never count.
            if (isFromOnCreate) {
                dataSourceManager.updatePostponedLaunchRoutSessionsCounter()
                startHomeActivity(activity, finishActivity = false)
            }
            return
        }
        // Counting happens before any rate-us check, so shouldShowRateUs already includes the
        // current session.
        countOfferOneTimeSession()
        countRateUsSession()

        // When interstitials are blocked, offers and ads are skipped entirely, and only home plus
        // a possible rate-us check remain.
        if (blockInterstitials) {
            if (shouldShowRateUs()) {
                if (isFromOnCreate) startHomeActivity(activity, finishActivity = false)
                // Rate-us takes the session: home opens now, the dialog check runs 500 ms later,
                // and no offer or ad is routed.
                scheduleDeferredCheck()
                return
            }
            if (isFromOnCreate) startHomeActivity(activity, finishActivity = false)
            return
        }

        when (val mode = dataSourceManager.getAppLaunchRoutMode()) {
            AppLaunchRoutMode.NONE -> {
                if (shouldShowRateUs()) {
                    if (isFromOnCreate) startHomeActivity(activity, finishActivity = false)
                    scheduleDeferredCheck()
                    return
                }
                if (isFromOnCreate) {
                    startHomeActivity(activity, finishActivity = false)
                }
            }
            AppLaunchRoutMode.INTERSTITIAL_ONLY -> {
                if (shouldShowRateUs()) {
                    if (isFromOnCreate) startHomeActivity(activity, finishActivity = false)
                    scheduleDeferredCheck()
                    return
                }

                if (isFromOnCreate) {
                    // From the splash this only opens home and finishes the splash; the
                    // interstitial is tried on later resumes through the else branch.
                    startHomeActivity(activity, finishActivity = true)
                } else {
                    // Launch interstitial
                    onLaunchInterstitial()
                }
            }
            AppLaunchRoutMode.OFFER_INTERSTITIAL, AppLaunchRoutMode.OFFER_ONLY-> {
                // Fallback when no offer is due: OFFER_INTERSTITIAL then behaves like
                // INTERSTITIAL_ONLY, while OFFER_ONLY opens home from the splash and does nothing
                // on resume.
                val onOfferNotShown: suspend () -> Unit = {
                    if (mode == AppLaunchRoutMode.OFFER_INTERSTITIAL) {
                        if (isFromOnCreate) startHomeActivity(activity, finishActivity = true) else onLaunchInterstitial()
                    } else if (isFromOnCreate) {
                        startHomeActivity(activity, finishActivity = false)
                    }
                }
                // Show an offer page if one is due, otherwise fall back
                activity.lifecycleScope.launchWhenCreated {
                    if (shouldShowOfferOnetimePage()) {
                        startOfferOneTimePageActivity(activity, isFromOnCreate)
                    } else if (shouldShowOfferPage(activity)) {
                        startOfferPageActivity(activity, isFromOnCreate)
                    } else {
                        onOfferNotShown()
                    }
                }
            }
        }
    }

    /**
     * Launches and returns at once, so the reset may land after the caller has moved on.
     */
    fun resetRateUsSessionCounter(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            dataSourceManager.updateDisplayRateUsSessionCounter(0)
        }
    }

    /**
     * Besides answering, a true result increments the shared day counter, stores the last offer
     * time, and on the first show fixes the end of a 24-hour window. It throws if
     * InAppPurchaseManager.instance is null.
     */
    suspend fun shouldShowOfferOnetimePage(): Boolean {
        // If purchase status or offer page price info is not retrieved, do not show
        if (InAppPurchaseManager.getPurchaseStatusFlow().value is Result.Error) return false
        val offerOneTimePagePriceInfo = InAppPurchaseManager.instance?.inAppSkuDetailsFlow
            ?: throw IllegalStateException("InAppPurchaseManager was not initialized")
        if (offerOneTimePagePriceInfo.value is Result.Error) return false

        // If the number of one time app starts has not reached the limit, do not show
        val launchCount = dataSourceManager.getOfferOneTimeStartSessionCounter()
        // For example, with a threshold of 2 and a stored count of 1, the offer is not shown yet.
        if (launchCount < dataSourceManager.getOneTimeStartSession()) return false

        // If sku not set, do not show
        if (dataSourceManager.getOnetimeDefaultSku().isEmpty()) return false

        // The window check is skipped on the first show, since no end time is stored until this
        // method returns true.
        val lastOfferTime = dataSourceManager.getOfferOneTimeEndTime()
        if (lastOfferTime != null) {
            // If already shown, check if we are inside 24 hours
            val now = LocalDateTime.now()
            val offerOneTimeEndTime = dataSourceManager.getOfferOneTimeEndTime()!!
            // Whole hours left until the end time. Shown only with 1 to 24 hours left: an end time
            // 23h59m ahead gives 23 (allowed), the last hour gives 0, and a passed end time gives
            // a negative value.
            val hours = Duration.between(now, offerOneTimeEndTime).toHours()
            if (hours < 1 || hours >= 25) return false
        }

        // If no first-launch time is stored, now is saved, so this call counts as day 0.
        val appFirstLaunchTime = dataSourceManager.getAppFirstLaunchTime()
            ?: LocalDateTime.now().also { dataSourceManager.setAppFirstLaunchTime(it) }

        val currentTime = LocalDateTime.now()
        // Counts whole 24-hour periods, not calendar days: a first launch at 23:00 and a call at
        // 10:00 the next morning give 0.
        val daysSinceFirstLaunch = ChronoUnit.DAYS.between(appFirstLaunchTime, currentTime)

        // first day
        if (daysSinceFirstLaunch == 0L) {
            // This is the same day-one counter that shouldShowOfferPage uses, so both pages share
            // one day-one limit from getDisplayOfferOnResume. A negative value disables day one.
            val limitDayOne = dataSourceManager.getOfferPageLaunchCountDayOne()
            if (limitDayOne < 0) return false
            if (limitDayOne < dataSourceManager.getDisplayOfferOnResume()) {
                dataSourceManager.updateOfferPageLaunchCountDayOne(limitDayOne + 1)
            } else return false
        }
        // second day
        else if (daysSinceFirstLaunch == 1L) {
            val limitDayTwo = dataSourceManager.getOfferPageLaunchCountDayTwo()
            when {
                // Stored values 0 and 1 pass, allowing at most two shows on day two, shared with
                // the main offer page.
                limitDayTwo in 0..1 -> {
                    dataSourceManager.updateOfferPageLaunchCountDayTwo(limitDayTwo + 1)
                }
                else -> {
                    return false
                }
            }
        }
        // later days
        else {
           // From the third day on, the one-time offer never shows.
           return false
        }

        // Update last session time
        dataSourceManager.updateOfferPageLastLaunchTime(currentTime)
        // Set only on the first show, so the 24-hour window stays fixed from that moment.
        if (lastOfferTime == null)  {
            dataSourceManager.updateOfferOneTimeEndTime(LocalDateTime.now().plusHours(24))
        }

        return true
    }

    /**
     * Decides whether the offer page is shown on this launch, limiting shows per day since the first launch.
     */
    suspend fun shouldShowOfferPage(context: Context): Boolean {
        // If purchase status is not retrieved, do not show
        if (InAppPurchaseManager.getPurchaseStatusFlow().value is Result.Error) return false

        // If purchase price info is not retrieved, do not show
        if (InAppPurchaseManager.getSubscriptionSkuDetailsFlow().value is Result.Error) return false

        // Check if it only allows for new installations
        if (dataSourceManager.offerPageOnlyForNewInstallers()) {
            // Check when app was firstly installed and when app was last updated
            try {
                // An app that was never updated has equal install and update times. If the package
                // lookup fails, the exception is printed and the check passes.
                val pInfo = context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                )
                val installTime = pInfo.firstInstallTime
                val updateTime = pInfo.lastUpdateTime
                if (installTime != updateTime) return false
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        // If sku not set, do not show
        if (dataSourceManager.getInAppPurchaseSkuName().isEmpty()) return false

        // The same lazy first-launch time as in the one-time check, so whichever runs first stores
        // it.
        val appFirstLaunchTime = dataSourceManager.getAppFirstLaunchTime()
            ?: LocalDateTime.now().also { dataSourceManager.setAppFirstLaunchTime(it) }

        val currentTime = LocalDateTime.now()
        val daysSinceFirstLaunch = ChronoUnit.DAYS.between(appFirstLaunchTime, currentTime)

        // The first three days each have their own counter. For example, day three allows exactly
        // one show, while the counter is still 0.
        val shouldShow = when {
            // first day
            daysSinceFirstLaunch == 0L -> {
                val limitDayOne = dataSourceManager.getOfferPageLaunchCountDayOne()
                when {
                    limitDayOne < 0 -> false
                    limitDayOne < dataSourceManager.getDisplayOfferOnResume() -> {
                        dataSourceManager.updateOfferPageLaunchCountDayOne(limitDayOne + 1)
                        true
                    }
                    else -> false
                }
            }
            // second day
            daysSinceFirstLaunch == 1L -> {
                val limitDayTwo = dataSourceManager.getOfferPageLaunchCountDayTwo()
                when {
                    limitDayTwo in 0..1 -> {
                        dataSourceManager.updateOfferPageLaunchCountDayTwo(limitDayTwo + 1)
                        true
                    }
                    else -> false
                }
            }
            // third day
            daysSinceFirstLaunch == 2L -> {
                when (val limitDayThree = dataSourceManager.getOfferPageLaunchCountDayThree()) {
                    0 -> {
                        dataSourceManager.updateOfferPageLaunchCountDayThree(limitDayThree + 1)
                        true
                    }
                    else -> false
                }
            }
            // later days: at least 3 days since the last show
            else -> {
                // Later days need 3 whole days since the last recorded show. A show on day 2 at
                // 10:00 followed by a call on day 5 at 09:00 gives 2, so nothing is shown.
                val lastMainOfferTime = dataSourceManager.getOfferPageLastLaunchTime()
                val days = ChronoUnit.DAYS.between(lastMainOfferTime, currentTime)
                days >= 3
            }
        }
        // Only an actual show moves the last-show time, so refusals do not restart the 3-day wait.
        if (shouldShow) {
            // Update last session time
            dataSourceManager.updateOfferPageLastLaunchTime(currentTime)
        }

        return shouldShow
    }

    /**
     * When coming from the splash, the splash is finished so that back does not return to it.
     */
    fun startOfferOneTimePageActivity(activity: AppCompatActivity, isFromOnCreate: Boolean) {
        val intent = Intent(activity, OfferOneTimePageActivity::class.java)
        intent.putExtra(OfferOneTimePageActivity.ARG_FROM_SPLASH_SCREEN, isFromOnCreate)
        activity.startActivity(intent)
        if (isFromOnCreate) activity.finish()
    }

    suspend fun startOfferPageActivity(activity: AppCompatActivity, isFromOnCreate: Boolean) {
        // Read before the start and passed along, together with flags saying whether it came from
        // the splash and that the router, not the user, opened it.
        val isFirstLaunch = dataSourceManager.isFirstOfferLaunched()
        val intent = Intent(activity, OfferPageActivity::class.java)
        intent.putExtra(OfferPageActivity.firstLaunchArg, isFirstLaunch)
        intent.putExtra(OfferPageActivity.fromSplashScreenArg, isFromOnCreate)
        intent.putExtra(OfferPageActivity.manualStartArg, false)
        activity.startActivity(intent)
        if (isFromOnCreate) activity.finish()
    }

    /**
     * A back press is left to the activity's own back handling. Otherwise a splash-origin offer
     * goes home and finishes, and any other offer just finishes.
     */
    fun closeOfferPageActivity(activity: AppCompatActivity, isFromOnCreate: Boolean, isBackPressed: Boolean) {
        if (isBackPressed) {
            activity.onBackPressed()
            return
        }

        // Drops a second close while the first is still waiting for the lifecycle.
        if (closeOfferPageJob?.isActive == true) return

        closeOfferPageJob = activity.lifecycleScope.launchWhenCreated {
            if (isFromOnCreate) startHomeActivity(activity, finishActivity = true) else activity.finish()
        }
    }

    /**
     * Counts only while a one-time SKU is configured, so sessions before that do not count toward
     * the one-time threshold.
     */
    suspend fun countOfferOneTimeSession () {
        // if one-time sku not set, don't track
        if (dataSourceManager.getOnetimeDefaultSku().isEmpty()) return

        val updatedValue = dataSourceManager.getOfferOneTimeStartSessionCounter() + 1
        dataSourceManager.updateOfferOneTimeStartSessionCounter(updatedValue)
    }

     /**
      * Incremented on every routed session that is not postponed; reset to 0 when a rate dialog is
      * shown.
      */
     suspend fun countRateUsSession() {
         val updatedValue = dataSourceManager.getDisplayRateUsSessionCounter() + 1
         dataSourceManager.updateDisplayRateUsSessionCounter(updatedValue)
     }

    /**
     * Returns the declared activity whose name ends with the configured home activity class name,
     * preferring one inside the app package.
     */
    fun getHomeActivityClassName(context: Context): String {
        val homeActivityName = dataSourceManager.properties.getProperty(PropertyKey.HOME_ACTIVITY_CLASS_NAME)

        // Lists the activities declared in the manifest; a null list is treated as empty.
        val activities = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities
            ?: emptyArray()

        val activityNames = activities.map { it.name }
        // Prefers names inside the app package. For example, "MainActivity" matches
        // "com.app.MainActivity" before a library's "x.MainActivity". Throws
        // NoSuchElementException if no declared activity ends with the name.
        return activityNames.firstOrNull {
            it.contains(context.packageName) && it.endsWith(homeActivityName)
        } ?: activityNames.first { it.endsWith(homeActivityName) }
    }

    /**
     * The checks run in order: the suppression flag, then purchased, then capping. forceShow
     * bypasses only the final time comparison.
     */
    suspend fun isInterstitialAllowed(forceShow: Boolean): Boolean {
        if (interstitialSuppressed) {
            interstitialSuppressed = false
            return false
        }

        val purchaseStatus = InAppPurchaseManager.getPurchaseStatusFlow().value
        if (purchaseStatus is Result.Success && purchaseStatus.data == PurchaseState.PURCHASED) return false

        // Capping values: -1 means never, 0 means always, 1 means one minute, and any other value
        // is that many seconds.
        val capping = dataSourceManager.getInterstitialCapping()
        if (capping == -1) return false // ad show has been disabled
        if (capping == 0) return true
        val interstitialLastTimeShown = dataSourceManager.getInterstitialLastTimeShown()
        val chronoUnit = when (capping) {
            1 -> ChronoUnit.MINUTES
            else -> ChronoUnit.SECONDS
        }
        // With capping 30 and a last show 20 seconds ago, this returns false unless forced. With
        // no recorded show, it returns true.
        return forceShow || interstitialLastTimeShown == null || chronoUnit.between(interstitialLastTimeShown, LocalDateTime.now()) >= capping
    }

    /**
     * True while the stored counter is below the configured value; a value of 0 never postpones.
     */
    suspend fun shouldPostponeLaunchRoutNavigation(): Boolean {
        val postponeLaunchRoutSessionsValue = dataSourceManager.getPostponeLaunchRoutSessionsValue()
        val launchRoutSessionsCounter = dataSourceManager.postponedLaunchRoutSessionsCounter()
        return postponeLaunchRoutSessionsValue > launchRoutSessionsCounter
    }

    /**
     * A negative rating blocks the dialog for good. Otherwise it is due once the session count
     * reaches the configured start.
     */
    suspend fun shouldShowRateUs(): Boolean {
        if (dataSourceManager.getUserRating() == UserRating.NEGATIVE) return false
        val sessionsCounter = dataSourceManager.getDisplayRateUsSessionCounter()
        val postponedSessions = dataSourceManager.getDisplayRateUsSessionStart()
        return sessionsCounter >= postponedSessions
    }

    fun onLaunchInterstitial() {
        // Uses the SDK's current activity reference; a cleared reference or an activity that is
        // not an AppCompatActivity does nothing.
        val activity = ZendaViaSDK.activityRef?.get()

        if (activity is AppCompatActivity) {
            activity.lifecycleScope.launchWhenCreated {
                if (isInterstitialAllowed(false)) {
                    // The capping check already passed above. checkInterstitialAllowed re-checks with
                    // forceShow, so the time limit is not applied twice.
                    checkInterstitialAllowed(activity) { }
                }
            }
        }
    }

    /**
     * Waits until the activity is started. The callback runs only when no dialog is shown, so
     * after a dialog the caller is not notified here.
     */
    fun showRateDialog(activity: AppCompatActivity, callback: () -> Unit) {
        activity.lifecycleScope.launchWhenStarted {
            if (shouldShowRateUs()) {
                RateUsDialogFragment().show(activity.supportFragmentManager, RateUsDialogFragment::class.java.name)
                resetRateUsSessionCounter(activity)
            } else {
                callback()
            }
        }
    }

    fun scheduleDeferredCheck() {
        // Posted on the main looper with a 500 ms delay, which lets the home start go out before
        // the rate-us check runs.
        Handler(Looper.getMainLooper()).postDelayed(DeferredCheckRunnable(this), 500)
    }

    fun startHomeActivity(activity: AppCompatActivity, finishActivity: Boolean) {
        // The class name is resolved right away, so a missing home activity throws here, before
        // the start is deferred until the activity is started.
        val activityClassName = getHomeActivityClassName(activity)
        activity.lifecycleScope.launchWhenStarted {
            val intent = Intent()
            intent.setClassName(activity, activityClassName)
            activity.startActivity(intent)
            // Recorded after the start is requested; finishing is optional, so the splash can stay
            // below home.
            dataSourceManager.setHomeActivityLaunched()
            if (finishActivity) activity.finish()
        }
    }

    /**
     * Set when the user leaves for an ad or another app (the store page, an e-mail), so that
     * coming back skips the next resume routing once.
     */
    var skipSplashAd = false

    /** Covers the splash with the SDK's progress bar unless the setting turns it off. */
    fun addProgressBarToSplashActivity(activity: AppCompatActivity) {
        // Runs once the activity is created, so the progress bar is attached to an existing
        // activity.
        activity.lifecycleScope.launchWhenCreated { ProgressBarAdder(this@Router, activity).run() }
    }

    /** True while the launcher (splash) activity is the one on top. */
    fun isSplashShown(activity: Activity) = isLaunchActivityClass(activity, GeneralUtil.getTopActivityName(activity) ?: "")

    /** Resume routing leaves the splash and the offer, rate-us and ad screens alone. */
    fun isExcluded(context: Context, activityName: String?) =
        isLaunchActivityClass(context, activityName ?: "") || isOfferOrRateUsScreenShown(context)

    /** A rating dialog was shown: it is marked so, and the sessions until the next one count from 0. */
    suspend fun onRateUsShown(activity: AppCompatActivity) {
        // Marks the dialog as shown first, then restarts the rate-us session count from 0.
        setRateUsDialogShown()
        resetRateUsSessionCounter(activity)
    }

    /** Where the splash goes without a purchase status (offline): the home screen. */
    suspend fun openSplashDestination(activity: AppCompatActivity, withInterstitial: Boolean) =
        StartHomeActivityAction(activity, getHomeActivityClassName(activity), this, withInterstitial).run()

    companion object {
        @Volatile
        private var instance: Router? = null

        // Keeps the application context, so the lifecycle observer does not hold an activity.
        fun getInstance(context: Context): Router {
            return instance ?: synchronized(this) {
                Router(context.applicationContext, DataSourceManager.INSTANCE)
                    .also { instance = it }
            }
        }

        fun isLaunchActivityClass(context: Context, activityClassName: String): Boolean {
            val packageManager: PackageManager = context.packageManager
            val packageName: String = context.packageName
            val launchIntent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
            // False when the package has no launch intent; otherwise compares against the launcher
            // activity's full class name.
            return launchIntent?.component?.className == activityClassName
        }

        fun isOfferOrRateUsScreenShown(context: Context): Boolean {
            val topActivity = GeneralUtil.getTopActivityName(context)
            if (topActivity == OfferPageActivity::class.java.name ||
                    topActivity == OfferOneTimePageActivity::class.java.name ||
                    topActivity == AdActivity::class.java.name
            ) return true
            // The top-activity check covers the offer pages and ad screens; dialogs are recognised
            // through the SDK's last fragment reference instead.
            val fragmentName = ZendaViaSDK.fragmentRef?.get()?.javaClass?.name
            return fragmentName == RateUsDialogFragment::class.java.name ||
                    fragmentName == RateUsBottomSheetDialogFragment::class.java.name ||
                    fragmentName == ExitDialogFragment::class.java.name
        }
    }
}
