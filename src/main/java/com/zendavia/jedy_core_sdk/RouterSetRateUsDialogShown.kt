/*
 * Declared as a Router extension, so module code calls it like a member, and it can only run
 * inside a coroutine.
 */
package com.zendavia.jedy_core_sdk

/**
 * Marks the rate-us dialog as shown through dataSourceManager and suspends for that call.
 */
internal suspend fun Router.setRateUsDialogShown() {
    dataSourceManager.setRateUsDialogShown()
}
