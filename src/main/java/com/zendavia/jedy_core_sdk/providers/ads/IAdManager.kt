/*
 * Interface with no members, which AdManager implements.
 */
package com.zendavia.jedy_core_sdk.providers.ads

interface IAdManager {
}
