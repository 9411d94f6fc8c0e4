/*
 * Waits for subscription and in-app product lookups to both settle, then decides whether the
 * router opens an offer page. Each emitted pair goes to handlePair, which acts only when both
 * sides are Success or Error. Any other mix returns early so collection goes on. Once a decision
 * is made, the callback gets whether a page was shown, and the shared scope is cancelled, which
 * ends the collection.
 */
package com.zendavia.jedy_core_sdk

import androidx.appcompat.app.AppCompatActivity
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class OfferPageCollector(
    private val callback: suspend (Boolean) -> Unit,
    private val router: Router,
    private val activity: AppCompatActivity,
    private val fromSplashActivity: Boolean,
    private val scope: CoroutineScope
) : FlowCollector<Pair<Result<*>, Result<*>>?> {

    override suspend fun emit(value: Pair<Result<*>, Result<*>>?) {
        handlePair(value)
    }

    suspend fun handlePair(value: Pair<Result<*>, Result<*>>?) {
        // A null pair throws NullPointerException here rather than being skipped.
        val p = value!!
        val sub = p.first
        val iap = p.second

        val shown = when {
            sub is Result.Success && iap is Result.Success -> {
                // With both lookups successful, shouldShowOfferPage wins first, and
                // tryShowOfferPage is only the fallback.
                val should = router.shouldShowOfferPage()
                if (should) {
                    router.showOfferPageScreen(activity, fromSplashActivity = fromSplashActivity)
                    true
                } else {
                    val canShow = router.tryShowOfferPage(activity)
                    if (canShow) {
                        router.launchOfferPage(activity, fromSplashActivity)
                    }
                    canShow
                }
            }
            sub is Result.Success && iap is Result.Error -> {
                val canShow = router.tryShowOfferPage(activity)
                if (canShow) {
                    router.launchOfferPage(activity, fromSplashActivity)
                }
                canShow
            }
            sub is Result.Error && iap is Result.Success -> {
                // With the subscription lookup failed, only shouldShowOfferPage is consulted, and
                // there is no tryShowOfferPage fallback.
                val should = router.shouldShowOfferPage()
                if (should) {
                    router.showOfferPageScreen(activity, fromSplashActivity)
                }
                should
            }
            sub is Result.Error && iap is Result.Error -> false
            // Any other combination: keep collecting
            else -> return
        }

        callback(shown)
        // Cancelling comes after the callback so it can finish, and it also stops the stateIn
        // collection feeding this collector.
        scope.cancel()
    }
}
