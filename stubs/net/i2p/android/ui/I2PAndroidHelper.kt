/*
 * Stand-in for the I2P for Android client library's helper (net.i2p.android.ui.I2PAndroidHelper),
 * which no registry serves. The browser's proxy settings would use it to reach the separate I2P
 * app; nothing in the app calls it yet, so it holds only the context it is built with.
 */
package net.i2p.android.ui

import android.content.Context

class I2PAndroidHelper(private val context: Context)
