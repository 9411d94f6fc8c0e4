package com.zendavia.jedy_core_sdk

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.providers.ads.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the result of an interstitial ad request.
 *
 * On success the interstitial is shown and the action runs on the next ad event;
 * on error the action runs at once. Either way the scope is cancelled afterwards.
 *
 * @property activity The parent activity.
 * @property action The action run after an interstitial event or on error.
 * @property scope The coroutine scope cancelled once the action has run.
 */
internal class InterstitialResultHandler(
    private val activity: AppCompatActivity,
    private val action: suspend () -> Unit,
    private val scope: CoroutineScope
) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        handleResult(result = value)
    }

    /**
     * Handles the result of the ad request.
     *
     * @param result The result of the ad request.
     */
    private suspend fun handleResult(result: Result<Any>) {
        // Result variants other than Success and Error are ignored, so collection of the upstream
        // flow simply continues.
        when (result) {
            is Result.Success -> {
                // A missing provider is only logged here, but the events lookup below then throws
                // IllegalStateException, so Success always fails without an initialized AdManager.
                val provider = AdManager.adMobProvider
                if (provider != null) {
                    provider.showInterstitial(activity)
                } else {
                    Log.e(
                        "AdManager",
                        "Manager was not initialized. Please call AdManager.init() method in your Application class"
                    )
                }
                val events = AdManager.adMobProvider?.events
                    ?: throw IllegalStateException(
                        "Manager was not initialized. Please call AdManager.init() method in your Application class"
                    )
                // Any ad event, whatever its kind, runs the action and then cancels the scope;
                // cancellation ends further collection when this collector runs in that scope.
                events.collect {
                    action.invoke()
                    scope.cancel()
                }
            }

            is Result.Error ->
            {
                // On error no ad is shown; the action runs at once so the caller's flow is never
                // blocked.
                action.invoke()
                scope.cancel()
            }
            else -> {}
        }
    }
}
