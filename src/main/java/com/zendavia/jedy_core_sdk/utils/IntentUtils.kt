/*
 * Declares IntentUtils, an internal module-only class with no members.
 */
package com.zendavia.jedy_core_sdk.utils

internal class IntentUtils
