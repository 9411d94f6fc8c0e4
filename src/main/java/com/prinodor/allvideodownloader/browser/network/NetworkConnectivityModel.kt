package com.prinodor.allvideodownloader.browser.network

import android.app.Application
import android.net.ConnectivityManager

/**
 * Tells whether the device is online.
 */
class NetworkConnectivityModel(
    private val connectivityManager: ConnectivityManager,
    private val application: Application
)
