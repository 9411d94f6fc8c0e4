/*
 * Keeps a banner container in line with the user's status: each emitted status is handled in turn,
 * hiding and emptying the container for non-free users, and starting one banner load for free
 * users after the provider has initialized.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.data.models.UserStatus
import com.zendavia.jedy_core_sdk.providers.ads.AdStateCallback
import com.zendavia.jedy_core_sdk.providers.ads.requests.BannerRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class UserStatusBannerLoader(
    private val request: BannerRequest,
    private val provider: AdMobAdProvider,
    private val owner: LifecycleOwner,
    private val callback: AdStateCallback?
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the status flow completes, handling every status through a collector that
        // shares this loader's request, provider, owner and callback.
        ZendaViaSDK.getUserStatusFlow().collect(
            UserStatusCollector(request, provider, owner, callback))
    }

    class UserStatusCollector(
        private val request: BannerRequest,
        private val provider: AdMobAdProvider,
        private val owner: LifecycleOwner,
        private val callback: AdStateCallback?
    ) : FlowCollector<UserStatus> {

        override suspend fun emit(value: UserStatus) {
            handleUserStatus(value)
        }

        private suspend fun handleUserStatus(status: UserStatus) {
            val container = request.container
            if (status != UserStatus.FREE) {
                // hide
                if (container.visibility == View.VISIBLE) {
                    container.removeAllViews()
                    container.visibility = View.GONE
                }
                return
            }
            // free user and no banner shown yet
            if (container.childCount > 0) return
            provider.awaitInitialization()
            provider.initBannerLoading(container.context, owner, request, container, callback)
        }

    }
}
