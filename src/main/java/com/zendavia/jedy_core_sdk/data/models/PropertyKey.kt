/*
 * Each key is its constant's name in lower case, and the constants are sorted by name. Changing a
 * key string changes which entry is read. Several entries hold the numbers that the mode enums
 * map.
 */
package com.zendavia.jedy_core_sdk.data.models

/**
 * The SDK's settings. Each key names an entry of the asset zendavia.properties and, when fetched,
 * of Firebase Remote Config.
 */
enum class PropertyKey(val key: String) {
    /**
     * Names an AdProviderType.
     */
    AD_PROVIDER("ad_provider"),
    AD_UNIT_BANNER("ad_unit_banner"),
    AD_UNIT_INTERSTITIAL("ad_unit_interstitial"),
    AD_UNIT_NATIVE("ad_unit_native"),
    ALWAYS_SHOW_TRY_LIMITED_VERSION_BUTTON("always_show_try_limited_version_button"),
    ANALYTICS_PROVIDERS("analytics_providers"),
    /**
     * Holds an AppLaunchRoutMode key.
     */
    APP_LAUNCH_ROUT_MODE("app_launch_rout_mode"),
    DEFAULT_SKU("default_sku"),
    DISPLAY_OFFER_ON_RESUME("display_offer_on_resume"),
    /**
     * Holds a DisplayRateUsMode key.
     */
    DISPLAY_RATEUS_MODE("display_rateus_mode"),
    DISPLAY_RATEUS_SESSION_START("display_rateus_session_start"),
    EXIT_DIALOG_AD_UNIT("exit_dialog_ad_unit"),
    /**
     * Holds an ExitDialogMode key.
     */
    EXIT_DIALOG_MODE("exit_dialog_mode"),
    FULL_PRICE_SKU("full_price_sku"),
    HAPPY_MOMENT_CAPPING("happy_moment_capping"),
    /**
     * Holds a HappyMomentMode key.
     */
    HAPPY_MOMENT_MODE("happy_moment_mode"),
    HOME_ACTIVITY_CLASS_NAME("home_activity_class_name"),
    INTERSTITIAL_CAPPING("interstitial_capping"),
    INTERSTITIAL_LAUNCH_READY_ONLY("interstitial_launch_ready_only"),
    OFFER_PAGE_LAYOUT_ID("offer_page_layout_id"),
    OFFER_PAGE_NEW_INSTALLERS_ONLY("offer_page_new_installers_only"),
    ONETIME_DEFAULT_SKU("onetime_default_sku"),
    ONETIME_START_SESSION("onetime_start_session"),
    ONE_TIME_LAYOUT_ID("one_time_layout_id"),
    POSTPONE_LAUNCH_ROUT_SESSIONS("postpone_launch_rout_sessions"),
    PRIVACY_POLICY_URL("privacy_policy_url"),
    SHOW_ON_RESUME("show_on_resume"),
    SPLASH_PROGRESS_BAR_DISABLED("splash_progress_bar_disabled"),
    SUPPORT_EMAIL("support_email"),
}
