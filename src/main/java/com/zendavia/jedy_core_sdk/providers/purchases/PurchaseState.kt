/*
 * Three plain constants with no data, one for each possible product status.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

/** The state of the configured product, as the billing answer resolves it. */
enum class PurchaseState {
    PURCHASED,
    PENDING,
    NOT_PURCHASED,
}
