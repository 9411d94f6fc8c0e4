/*
 * Pairs a piece of display text with the URL it points to.
 */
package com.zendavia.jedy_core_sdk.data.models

data class ClickableLink(
    val clickableText: String,
    val url: String
)
