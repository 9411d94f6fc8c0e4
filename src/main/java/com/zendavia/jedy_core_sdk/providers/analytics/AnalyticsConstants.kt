/*
 * An empty class with no members, fields or behavior of its own.
 */
package com.zendavia.jedy_core_sdk.providers.analytics

class AnalyticsConstants
