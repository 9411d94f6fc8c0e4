/*
 * A single constant. Its label is a fixed lower-case string kept apart from the constant's name.
 */
package com.zendavia.jedy_core_sdk.providers.ads

/** The ad networks the SDK can use; AD_PROVIDER names one, label goes into analytics. */
enum class AdProviderType(val label: String) {
    ADMOB("admob"),
}
