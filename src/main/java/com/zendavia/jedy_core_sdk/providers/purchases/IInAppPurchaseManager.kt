/*
 * Declares an interface with no members, so implementers need provide nothing.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

interface IInAppPurchaseManager
{
}
