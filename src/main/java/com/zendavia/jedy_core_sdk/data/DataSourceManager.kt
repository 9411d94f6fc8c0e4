/*
 * Serves the SDK's settings and per-user state from one place. Tunable settings come from the
 * RemoteConfig wrapper when Firebase reports a value as fetched from the server; otherwise they
 * come from the local JAProperties file. Counters, timestamps, rating and status are read from and
 * written to the zendaViaPreferences store. Each remote-backed getter first awaits
 * remoteConfig.firstUpdate(), checks the value's source and converts it, and falls back to the
 * local property when conversion throws or a string comes back empty. Plain reads take one store
 * snapshot through readPreferences, writes hand updateData a transform, and several counter
 * updates are ignored until setHomeActivityLaunched has been stored.
 */
package com.zendavia.jedy_core_sdk.data

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig.VALUE_SOURCE_REMOTE
import com.google.firebase.remoteconfig.ktx.get
import com.zendavia.jedy_core_sdk.data.models.AppLaunchRoutMode
import com.zendavia.jedy_core_sdk.data.models.DisplayRateUsMode
import com.zendavia.jedy_core_sdk.data.models.ExitDialogMode
import com.zendavia.jedy_core_sdk.data.models.HappyMomentMode
import com.zendavia.jedy_core_sdk.data.models.Preferences
import com.zendavia.jedy_core_sdk.data.models.PropertyKey
import com.zendavia.jedy_core_sdk.data.models.UserRating
import com.zendavia.jedy_core_sdk.data.models.UserStatus
import com.zendavia.jedy_core_sdk.data.sources.local.JAProperties
import com.zendavia.jedy_core_sdk.data.sources.local.datastore.zendaViaPreferences
import com.zendavia.jedy_core_sdk.data.sources.remote.RemoteConfig
import com.zendavia.jedy_core_sdk.providers.analytics.AnalyticsAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import org.threeten.bp.LocalDateTime

/**
 * Both collaborators are shared across the process: the properties and remoteConfig fields reuse
 * JAProperties.instance and RemoteConfig.instance when those are set, and otherwise build one from
 * the application and store it there, so later managers pick up the same objects.
 */
class DataSourceManager (private val application: Application): IDataSourceManager {

    companion object {
        /**
         * Volatile makes an assignment on one thread visible to readers on other threads; as
         * lateinit it holds no value until assigned.
         */
        @Volatile
        lateinit var INSTANCE: DataSourceManager

        /**
         * Throws UninitializedPropertyAccessException while INSTANCE is unassigned, so INSTANCE
         * must be set before the first call.
         */
        fun getInstance() : DataSourceManager = INSTANCE
    }

    ///////////////////////////////////////////////////////////////////////////////
    // PROPERTIES
    val properties: JAProperties = JAProperties.instance
        ?: JAProperties(application).also { JAProperties.instance = it }

    //////////////////////////////////////////////////////////////////////////////
    // AGENTS
    private val remoteConfig = RemoteConfig.instance
        ?: RemoteConfig(application).also { RemoteConfig.instance = it }

    /** The stored user status: each change, starting with the current one. */
    fun getUserStatus(): Flow<UserStatus> = application.zendaViaPreferences.data.map { it.userStatus }.distinctUntilChanged()

    /**
     * Both day counters are plain snapshot reads; their update methods write only after the home
     * activity has been marked launched.
     */
    suspend fun getOfferPageLaunchCountDayTwo() : Int = readPreferences().offerPageLaunchCountDayTwo
    suspend fun getOfferPageLaunchCountDayThree() : Int = readPreferences().offerPageLaunchCountDayThree

    /**
     * Remote wins only when firstUpdate() is true and Firebase reports the value's source as
     * remote, so in-app defaults never override the property file. A fetched empty string also
     * falls back: a remote "" yields the local OFFER_PAGE_LAYOUT_ID.
     */
    suspend fun getOfferPageLayoutId() : String = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.OFFER_PAGE_LAYOUT_ID.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getString(PropertyKey.OFFER_PAGE_LAYOUT_ID.key).ifEmpty { null } } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.OFFER_PAGE_LAYOUT_ID))
    else properties.getProperty(PropertyKey.OFFER_PAGE_LAYOUT_ID)

    suspend fun getOneTimeLayoutId() : String = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.ONE_TIME_LAYOUT_ID.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getString(PropertyKey.ONE_TIME_LAYOUT_ID.key).ifEmpty { null } } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.ONE_TIME_LAYOUT_ID))
    else properties.getProperty(PropertyKey.ONE_TIME_LAYOUT_ID)

    /**
     * The remote Long is narrowed with toInt(), which keeps the low 32 bits, so 4294967297 becomes
     * 1. The local fallback uses String.toInt(), which throws NumberFormatException on a
     * non-numeric property, and this method does not catch it.
     */
    suspend fun getOneTimeStartSession() : Int = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.ONETIME_START_SESSION.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getLong(PropertyKey.ONETIME_START_SESSION.key).toInt() } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.ONETIME_START_SESSION).toInt())
    else properties.getProperty(PropertyKey.ONETIME_START_SESSION).toInt()

    /**
     * Reads ONETIME_DEFAULT_SKU, a key separate from the DEFAULT_SKU key read by
     * getInAppPurchaseSkuName.
     */
    suspend fun getOnetimeDefaultSku() : String = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.ONETIME_DEFAULT_SKU.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getString(PropertyKey.ONETIME_DEFAULT_SKU.key).ifEmpty { null } } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.ONETIME_DEFAULT_SKU))
    else properties.getProperty(PropertyKey.ONETIME_DEFAULT_SKU)

    /**
     * Unlike the other Int getters, both local paths catch any Throwable and return 0, so a
     * missing or non-numeric property yields 0 instead of an exception.
     */
    suspend fun getPostponeLaunchRoutSessionsValue() : Int = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.POSTPONE_LAUNCH_ROUT_SESSIONS.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getLong(PropertyKey.POSTPONE_LAUNCH_ROUT_SESSIONS.key).toInt() } catch (e: Exception) { null }
            ?: try { properties.getProperty(PropertyKey.POSTPONE_LAUNCH_ROUT_SESSIONS).toInt() } catch (e: Throwable) { 0 })
    else (try { properties.getProperty(PropertyKey.POSTPONE_LAUNCH_ROUT_SESSIONS).toInt() } catch (e: Throwable) { 0 })

    suspend fun getSupportEmail() : String = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.SUPPORT_EMAIL.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getString(PropertyKey.SUPPORT_EMAIL.key).ifEmpty { null } } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.SUPPORT_EMAIL))
    else properties.getProperty(PropertyKey.SUPPORT_EMAIL)

    suspend fun getUserRating() : UserRating = readPreferences().userRating
    /**
     * Remote booleans come from getBoolean. The local fallback is true only for the exact text
     * "true", so "True" or "1" read as false.
     */
    suspend fun isAlwaysShowTryLimitedVersionButton() : Boolean = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.ALWAYS_SHOW_TRY_LIMITED_VERSION_BUTTON.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getBoolean(PropertyKey.ALWAYS_SHOW_TRY_LIMITED_VERSION_BUTTON.key) } catch (e: Exception) { null }
            ?: (properties.getProperty(PropertyKey.ALWAYS_SHOW_TRY_LIMITED_VERSION_BUTTON) == "true"))
    else properties.getProperty(PropertyKey.ALWAYS_SHOW_TRY_LIMITED_VERSION_BUTTON) == "true"
    /**
     * setFirstOfferLaunched stores false in this field, so after that call this method returns
     * false.
     */
    suspend fun isFirstOfferLaunched() : Boolean = readPreferences().firstOfferLaunch
    suspend fun isHomeActivityLaunched() : Boolean = readPreferences().homeActivityLaunched
    suspend fun isInterstitialReadyOnly() : Boolean = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.INTERSTITIAL_LAUNCH_READY_ONLY.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getBoolean(PropertyKey.INTERSTITIAL_LAUNCH_READY_ONLY.key) } catch (e: Exception) { null }
            ?: (properties.getProperty(PropertyKey.INTERSTITIAL_LAUNCH_READY_ONLY) == "true"))
    else properties.getProperty(PropertyKey.INTERSTITIAL_LAUNCH_READY_ONLY) == "true"
    suspend fun isShowOnResume() : Boolean = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.SHOW_ON_RESUME.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getBoolean(PropertyKey.SHOW_ON_RESUME.key) } catch (e: Exception) { null }
            ?: (properties.getProperty(PropertyKey.SHOW_ON_RESUME) == "true"))
    else properties.getProperty(PropertyKey.SHOW_ON_RESUME) == "true"
    /**
     * Both local paths catch any Throwable and return false, so a failing property lookup never
     * escapes this getter.
     */
    suspend fun isSplashProgressBarDisabled() : Boolean = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.SPLASH_PROGRESS_BAR_DISABLED.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getBoolean(PropertyKey.SPLASH_PROGRESS_BAR_DISABLED.key) } catch (e: Exception) { null }
            ?: try { (properties.getProperty(PropertyKey.SPLASH_PROGRESS_BAR_DISABLED) == "true") } catch (e: Throwable) { false })
    else (try { (properties.getProperty(PropertyKey.SPLASH_PROGRESS_BAR_DISABLED) == "true") } catch (e: Throwable) { false })

    suspend fun offerPageOnlyForNewInstallers() : Boolean = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.OFFER_PAGE_NEW_INSTALLERS_ONLY.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getBoolean(PropertyKey.OFFER_PAGE_NEW_INSTALLERS_ONLY.key) } catch (e: Exception) { null }
            ?: (properties.getProperty(PropertyKey.OFFER_PAGE_NEW_INSTALLERS_ONLY) == "true"))
    else properties.getProperty(PropertyKey.OFFER_PAGE_NEW_INSTALLERS_ONLY) == "true"

    /**
     * Read-only view of the count that updatePostponedLaunchRoutSessionsCounter raises one step at
     * a time.
     */
    suspend fun postponedLaunchRoutSessionsCounter() : Int = readPreferences().postponedLaunchRoutSessions

    /**
     * Each helper passed to updateData returns a transform from Preferences to Preferences, and
     * updateData applies it to the stored value and persists the result.
     */
    suspend fun setAppFirstLaunchTime(time: LocalDateTime) { application.zendaViaPreferences.updateData(updateAppFirstLaunchTimePreferences(time)) }
    /**
     * Writes false into firstOfferLaunch through copy, leaving every other stored field unchanged.
     */
    suspend fun setFirstOfferLaunched() { application.zendaViaPreferences.updateData { it.copy(firstOfferLaunch = false) } }
    suspend fun setHomeActivityLaunched() { application.zendaViaPreferences.updateData(setHomeActivityLaunchedPreferences) }
    suspend fun setRateUsDialogShown() { application.zendaViaPreferences.updateData(setRateUsDialogShownPreferences) }
    suspend fun setUserRating(rating: UserRating) { application.zendaViaPreferences.updateData(setUserRatingPreferences(rating)) }
    suspend fun updateHappyMomentSessionCounter(number: Int) { application.zendaViaPreferences.updateData(updateHappyMomentSessionCounterPreferences(number)) }
    suspend fun updateInterstitialLastTimeShown(time: LocalDateTime) { application.zendaViaPreferences.updateData(updateInterstitialLastTimeShownPreferences(time)) }
    suspend fun updateOfferOneTimeEndTime(time: LocalDateTime) { application.zendaViaPreferences.updateData(updateOfferOneTimeEndTimePreferences(time)) }
    suspend fun updateOfferPageLastLaunchTime(time: LocalDateTime) { application.zendaViaPreferences.updateData(updateOfferPageLastLaunchTimePreferences(time)) }
    /**
     * Does nothing until setHomeActivityLaunched has stored its flag, so a count passed in before
     * then is dropped rather than kept for later. The same guard sits on the day-one, day-two and
     * day-three offer counters and on the rate-us counter.
     */
    override suspend fun updateOfferOneTimeStartSessionCounter(number: Int) {
        // The check and the write are separate store operations: the flag is read from one
        // snapshot before updateData runs.
        if (isHomeActivityLaunched())
            application.zendaViaPreferences.updateData(updateOfferOneTimeStartSessionCounterPreferences(number))
    }
    suspend fun updateOfferPageLaunchCountDayOne(number: Int) {
        if (isHomeActivityLaunched())
            application.zendaViaPreferences.updateData(offerPageLaunchCountDayOneUpdate(number))
    }
    override suspend fun updateDisplayRateUsSessionCounter(number: Int) {
        if (isHomeActivityLaunched())
            application.zendaViaPreferences.updateData(updateDisplayRateUsSessionCounterPreferences(number))
    }
    suspend fun updateOfferPageLaunchCountDayThree(number: Int) {
        if (isHomeActivityLaunched())
            application.zendaViaPreferences.updateData(offerPageLaunchCountDayThreeUpdate(number))
    }
    /**
     * Has no home-activity guard, so it returns whatever value is stored, even before the first
     * guarded write.
     */
    override suspend fun getDisplayRateUsSessionCounter(): Int = readPreferences().displayRateUsSessionCounter
    suspend fun updateOfferPageLaunchCountDayTwo(number: Int) {
        if (isHomeActivityLaunched())
            application.zendaViaPreferences.updateData(offerPageLaunchCountDayTwoUpdate(number))
    }
    /**
     * Follows the shared Int rule: remote Long narrowed with toInt(), local text parsed with
     * String.toInt(), which throws on non-numeric input.
     */
    override suspend fun getDisplayRateUsSessionStart() : Int = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.DISPLAY_RATEUS_SESSION_START.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getLong(PropertyKey.DISPLAY_RATEUS_SESSION_START.key).toInt() } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.DISPLAY_RATEUS_SESSION_START).toInt())
    else properties.getProperty(PropertyKey.DISPLAY_RATEUS_SESSION_START).toInt()
    /**
     * Stores the previously stored count plus one; for example, a stored 2 becomes 3. The count is
     * read inside updateData's transform, so two calls at once both count.
     */
    suspend fun updatePostponedLaunchRoutSessionsCounter() {
        application.zendaViaPreferences.updateData { preferences ->
            val counter = preferences.postponedLaunchRoutSessions + 1
            // Invoking the helper's transform on the snapshot it was handed keeps the increment
            // and the write inside one updateData transform.
            postponedLaunchRoutSessionsCounterUpdate(counter)(preferences)
        }
    }

    /**
     * Banner, interstitial, native and exit-dialog ad units share the string rule: a fetched empty
     * string falls back to the local property.
     */
    suspend fun getAdUnitBanner(): String = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.AD_UNIT_BANNER.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getString(PropertyKey.AD_UNIT_BANNER.key).ifEmpty { null } } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.AD_UNIT_BANNER))
    else properties.getProperty(PropertyKey.AD_UNIT_BANNER)

    /**
     * Subscribers of getUserStatus see this write only when status differs from the stored one,
     * because that flow filters repeats.
     */
    suspend fun updateUserStatus(status: UserStatus) { application.zendaViaPreferences.updateData(userStatusUpdate(status)) }
    suspend fun getAdUnitInterstitial(): String = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.AD_UNIT_INTERSTITIAL.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getString(PropertyKey.AD_UNIT_INTERSTITIAL.key).ifEmpty { null } } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.AD_UNIT_INTERSTITIAL))
    else properties.getProperty(PropertyKey.AD_UNIT_INTERSTITIAL)

    /**
     * Splits ANALYTICS_PROVIDERS on commas, uppercases each entry and maps it by name to
     * AnalyticsAgent, skipping names that match no constant. Entries are not trimmed, so in "a, b"
     * the second entry is " B", which matches no name and is skipped. An empty property splits
     * into one empty entry, which also matches nothing, giving an empty list. A repeated name is
     * added twice. Not suspending, it reads only local properties and never consults remote
     * config.
     */
    fun getAnalyticsAgents() = properties.getProperty(PropertyKey.ANALYTICS_PROVIDERS).run { split(",").fold(
        arrayListOf<AnalyticsAgent>()
    ) { acc, s ->
        (try { AnalyticsAgent.valueOf(s.uppercase()) } catch (e: IllegalArgumentException) { null })?.let { acc.add(it) }
        // fold needs the accumulator returned from every step, including steps that added nothing.
        acc
    } }

    /**
     * Nullable, so callers must handle a launch time that was never stored.
     */
    suspend fun getAppFirstLaunchTime(): LocalDateTime? = readPreferences().appFirstLaunchTime

    /**
     * The numeric code is matched against each AppLaunchRoutMode key. A code no constant carries,
     * for example 99 when no key equals 99, yields NONE.
     */
    suspend fun getAppLaunchRoutMode() : AppLaunchRoutMode = (if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.APP_LAUNCH_ROUT_MODE.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getLong(PropertyKey.APP_LAUNCH_ROUT_MODE.key).toInt() } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.APP_LAUNCH_ROUT_MODE).toInt())
    else properties.getProperty(PropertyKey.APP_LAUNCH_ROUT_MODE).toInt())
        .let { param -> AppLaunchRoutMode.values().firstOrNull { it.key == param } ?: AppLaunchRoutMode.NONE }

    suspend fun getDisplayOfferOnResume(): Int = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.DISPLAY_OFFER_ON_RESUME.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getLong(PropertyKey.DISPLAY_OFFER_ON_RESUME.key).toInt() } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.DISPLAY_OFFER_ON_RESUME).toInt())
    else properties.getProperty(PropertyKey.DISPLAY_OFFER_ON_RESUME).toInt()

    /**
     * Same code-to-constant lookup as getAppLaunchRoutMode; an unmatched code resolves to
     * IN_APP_REVIEW.
     */
    suspend fun getDisplayRateUsMode() : DisplayRateUsMode = (if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.DISPLAY_RATEUS_MODE.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getLong(PropertyKey.DISPLAY_RATEUS_MODE.key).toInt() } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.DISPLAY_RATEUS_MODE).toInt())
    else properties.getProperty(PropertyKey.DISPLAY_RATEUS_MODE).toInt())
        .let { param -> DisplayRateUsMode.values().firstOrNull { it.key == param } ?: DisplayRateUsMode.IN_APP_REVIEW }

    suspend fun getExitDialogAdUnit(): String = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.EXIT_DIALOG_AD_UNIT.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getString(PropertyKey.EXIT_DIALOG_AD_UNIT.key).ifEmpty { null } } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.EXIT_DIALOG_AD_UNIT))
    else properties.getProperty(PropertyKey.EXIT_DIALOG_AD_UNIT)

    /**
     * An unmatched exit-dialog code resolves to BANNER.
     */
    suspend fun getExitDialogMode() : ExitDialogMode = (if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.EXIT_DIALOG_MODE.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getLong(PropertyKey.EXIT_DIALOG_MODE.key).toInt() } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.EXIT_DIALOG_MODE).toInt())
    else properties.getProperty(PropertyKey.EXIT_DIALOG_MODE).toInt())
        .let { param -> ExitDialogMode.values().firstOrNull { it.key == param } ?: ExitDialogMode.BANNER }

    suspend fun getFullPriceSku(): String = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.FULL_PRICE_SKU.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getString(PropertyKey.FULL_PRICE_SKU.key).ifEmpty { null } } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.FULL_PRICE_SKU))
    else properties.getProperty(PropertyKey.FULL_PRICE_SKU)

    /**
     * Follows the shared Int rule; a non-numeric local HAPPY_MOMENT_CAPPING throws
     * NumberFormatException.
     */
    suspend fun getHappyMomentCapping(): Int = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.HAPPY_MOMENT_CAPPING.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getLong(PropertyKey.HAPPY_MOMENT_CAPPING.key).toInt() } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.HAPPY_MOMENT_CAPPING).toInt())
    else properties.getProperty(PropertyKey.HAPPY_MOMENT_CAPPING).toInt()

    /**
     * An unmatched happy-moment code resolves to RATE_US_INTERSTITIAL.
     */
    suspend fun getHappyMomentMode() : HappyMomentMode = (if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.HAPPY_MOMENT_MODE.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getLong(PropertyKey.HAPPY_MOMENT_MODE.key).toInt() } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.HAPPY_MOMENT_MODE).toInt())
    else properties.getProperty(PropertyKey.HAPPY_MOMENT_MODE).toInt())
        .let { param -> HappyMomentMode.values().firstOrNull { it.key == param } ?: HappyMomentMode.RATE_US_INTERSTITIAL }

    /**
     * The matching write, updateHappyMomentSessionCounter, has no home-activity guard.
     */
    suspend fun getHappyMomentSessionCounter() : Int = readPreferences().happyMomentSessionCounter

    /**
     * Reads the DEFAULT_SKU key, not ONETIME_DEFAULT_SKU or FULL_PRICE_SKU.
     */
    suspend fun getInAppPurchaseSkuName(): String = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.DEFAULT_SKU.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getString(PropertyKey.DEFAULT_SKU.key).ifEmpty { null } } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.DEFAULT_SKU))
    else properties.getProperty(PropertyKey.DEFAULT_SKU)

    /**
     * Follows the shared Int rule; large remote values wrap when narrowed to Int.
     */
    suspend fun getInterstitialCapping() : Int = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.INTERSTITIAL_CAPPING.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getLong(PropertyKey.INTERSTITIAL_CAPPING.key).toInt() } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.INTERSTITIAL_CAPPING).toInt())
    else properties.getProperty(PropertyKey.INTERSTITIAL_CAPPING).toInt()

    /**
     * Nullable, so callers must handle a time that was never recorded through
     * updateInterstitialLastTimeShown.
     */
    suspend fun getInterstitialLastTimeShown() : LocalDateTime? = readPreferences().interstitialLastTimeShown

    /**
     * take(1).first() returns the current stored value once and stops collecting. Every plain
     * getter calls this separately, so two getters called in turn can see different snapshots if a
     * write lands between them.
     */
    suspend fun readPreferences() : Preferences = application.zendaViaPreferences.data.take(1).first()

    /**
     * Reads the AD_UNIT_NATIVE key with the same empty-string fallback as the other ad units.
     */
    suspend fun getNativeAdUnit(): String = if (remoteConfig.firstUpdate() && remoteConfig.remoteConfig[PropertyKey.AD_UNIT_NATIVE.key].source == VALUE_SOURCE_REMOTE)
        (try { remoteConfig.remoteConfig.getString(PropertyKey.AD_UNIT_NATIVE.key).ifEmpty { null } } catch (e: Exception) { null }
            ?: properties.getProperty(PropertyKey.AD_UNIT_NATIVE))
    else properties.getProperty(PropertyKey.AD_UNIT_NATIVE)

    /**
     * Nullable, so callers must handle an end time that was never recorded.
     */
    suspend fun getOfferOneTimeEndTime() : LocalDateTime? = readPreferences().offerOneTimeEndTime

    suspend fun getOfferOneTimeStartSessionCounter() : Int = readPreferences().offerOneTimeStartSessionCounter

    /**
     * Declared non-null, unlike the other stored times, so the Preferences type must always carry
     * a value for it.
     */
    suspend fun getOfferPageLastLaunchTime() : LocalDateTime = readPreferences().offerPageLastLaunchTime

    /**
     * Plain snapshot read; the matching updateOfferPageLaunchCountDayOne writes only after the
     * home-activity flag is stored.
     */
    suspend fun getOfferPageLaunchCountDayOne() : Int = readPreferences().offerPageLaunchCountDayOne
}
