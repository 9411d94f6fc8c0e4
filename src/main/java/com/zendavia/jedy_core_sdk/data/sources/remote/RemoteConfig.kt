/*
 * Loads Firebase Remote Config values in the background when constructed and publishes whether
 * loading succeeded. The init block applies the fetch settings. It then launches a coroutine that
 * fetches and activates when the network is available, and otherwise only activates values fetched
 * earlier. The Firebase task's completion listener runs on the main executor and resumes that
 * coroutine, and the resulting flag is emitted into updates. Callers await the flag through
 * firstUpdate.
 */
package com.zendavia.jedy_core_sdk.data.sources.remote

import android.app.Application
import androidx.core.content.ContextCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.zendavia.jedy_core_sdk.utils.NetworkUtility
import java.util.concurrent.Executor
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class RemoteConfig(private val application: Application) {
    val remoteConfig: FirebaseRemoteConfig
    /**
     * The buffer argument is the replay size, so the emitted flag stays available to collectors
     * that subscribe after the emission.
     */
    val updates = MutableSharedFlow<Boolean>(6)
    /**
     * Suspends until one flag is available and returns it, so it is true only when the fetch or
     * activate task succeeded.
     */
    suspend fun firstUpdate(): Boolean {
        return updates.take(1).first()
    }
    /**
     * Declared above init so it is already set when the launched coroutine reads it.
     */
    private val mainExecutor: Executor = ContextCompat.getMainExecutor(application)


    init {
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // Values fetched within 3600 seconds are served from cache, and a fetch gives up after 5
        // seconds.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .setFetchTimeoutInSeconds(5)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        coroutineScope.launch {
            // The coroutine stays suspended until RemoteConfigInitListener resumes it with the
            // task's success flag.
            updates.emit(suspendCoroutine { continuation ->
                // Offline: only activate the already fetched values
                if (NetworkUtility.isNetworkAvailable(application)) {
                    remoteConfig.fetchAndActivate()
                } else {
                    remoteConfig.activate()
                }.addOnCompleteListener(mainExecutor, RemoteConfigInitListener(continuation))
            })
        }
    }

    companion object {
        /**
         * Nullable and mutable, and this class never assigns it.
         */
        var instance: RemoteConfig? = null
    }
}
