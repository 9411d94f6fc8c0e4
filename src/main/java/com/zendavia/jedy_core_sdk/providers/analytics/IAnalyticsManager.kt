/*
 * A marker interface with no members, implemented by the manager's companion.
 */
package com.zendavia.jedy_core_sdk.providers.analytics

interface IAnalyticsManager {
}
