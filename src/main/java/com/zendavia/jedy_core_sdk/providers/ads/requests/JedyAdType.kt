/*
 * Sealed base of ad kinds such as JedyBanner and JedyNative.
 */
package com.zendavia.jedy_core_sdk.providers.ads.requests

sealed class JedyAdType
