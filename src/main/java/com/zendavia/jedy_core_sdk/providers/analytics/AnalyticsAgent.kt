/*
 * Plain constants with no fields; each one stands for one analytics backend.
 */
package com.zendavia.jedy_core_sdk.providers.analytics

/** Analytics services that ANALYTICS_PROVIDERS can name. */
enum class AnalyticsAgent {
    GOOGLE,
    SINGULAR,
}
