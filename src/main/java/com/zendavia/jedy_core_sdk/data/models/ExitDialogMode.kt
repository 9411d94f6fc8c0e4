/*
 * Keys run 0 to 2 in declaration order, so each key equals its constant's ordinal.
 */
package com.zendavia.jedy_core_sdk.data.models

/** What back on the home screen shows, by the number that EXIT_DIALOG_MODE holds. */
enum class ExitDialogMode(val key: Int) {
    BANNER(0),
    RATE_US(1),
    DISABLED(2),
}
