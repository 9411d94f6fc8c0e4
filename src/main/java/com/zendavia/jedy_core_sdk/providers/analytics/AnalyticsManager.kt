/*
 * Fans analytics calls out to every configured provider. A companion object holds one shared
 * manager instance. init builds that instance from the agent list returned by DataSourceManager.
 * Each event or screenName call then launches one coroutine, which runs all providers concurrently
 * and waits for them. The caller returns at once, and calls made before a successful init only log
 * an error.
 */
package com.zendavia.jedy_core_sdk.providers.analytics

import android.app.Application
import android.os.Bundle
import android.util.Log
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.providers.analytics.google.GoogleAnalyticsProvider
import com.zendavia.jedy_core_sdk.providers.analytics.singular.SingularAnalyticsProvider
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class AnalyticsManager (application: Application, agents: ArrayList<AnalyticsAgent>) : IAnalyticsManager {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * distinct collapses repeated agents, so [GOOGLE, GOOGLE, SINGULAR] yields two providers, and
     * list order is kept.
     */
    private val providers = agents.distinct().map { agent ->
        when (agent) {
            AnalyticsAgent.GOOGLE -> {
                GoogleAnalyticsProvider()
            }
            AnalyticsAgent.SINGULAR -> {
                val provider = SingularAnalyticsProvider()
                val singularConfig = SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_SECRET")
                // Singular is initialized while the provider list is built, so it runs once per
                // manager construction, before any event reaches that provider.
                Singular.init(application, singularConfig)
                provider
            }
        }
    }

    /**
     * Holds the single shared manager; all public entry points live here rather than on instances.
     */
    companion object : IAnalyticsManager {
        /**
         * Volatile lets the lock-free reads in event and screenName see an instance published by
         * init on another thread.
         */
        @Volatile
        private var instance: AnalyticsManager? = null

        fun init(application: Application) {
            synchronized(this) {
                if (instance == null) {
                    val agents = DataSourceManager.getInstance().getAnalyticsAgents()
                    // An empty list leaves instance null, so later calls only log, and init may be
                    // retried.
                    if (agents.isEmpty()) {
                        Log.e("AnalyticsManager", "Manager was not initialized - agents were not specified")
                        return
                    } else {
                        instance = AnalyticsManager(application, agents)
                    }
                }
            }
        }

        fun event(params: Bundle, eventName: String) {
            // Copying to a local makes the null check and the use see the same value.
            val manager = instance
            if (manager != null) {
                // Each call is asynchronous and runs on Default threads, so logging order across
                // separate calls is not guaranteed.
                manager.scope.launch {
                    manager.providers.map { provider ->
                        async { provider.logEvent(params, eventName) }
                    }.awaitAll()
                }
            } else {
                Log.e("AnalyticsManager", "Manager was not initialized. Please call AnalyticsManager.init() method in your Application class")
            }
        }

        fun event(eventName: String, paramName: String, paramValue: String) {
            val manager = instance
            if (manager != null) {
                manager.scope.launch {
                    manager.providers.map { provider ->
                        async { provider.logEventWithParam(eventName, paramName, paramValue) }
                    }.awaitAll()
                }
            } else {
                Log.e("AnalyticsManager", "Manager was not initialized. Please call AnalyticsManager.init() method in your Application class")
            }
        }

        fun screenName(name: String, className: String) {
            val manager = instance
            if (manager != null) {
                manager.scope.launch {
                    manager.providers.map { provider ->
                        async { provider.trackScreen(name, className) }
                    }.awaitAll()
                }
            } else {
                Log.e("AnalyticsManager", "Manager was not initialized. Please call AnalyticsManager.init() method in your Application class")
            }
        }
    }

}
