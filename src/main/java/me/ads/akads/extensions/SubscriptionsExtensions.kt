/*
 * Keeps an ad container in step with premium status: premium users get it cleared and hidden, and
 * others get an ad built by the caller.
 */
package me.ads.akads.extensions

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.ads.akads.SubscriptionUtils

fun LifecycleOwner.createAndShowAdIfUserNotPremium(
    adViewContainer: ViewGroup,
    initializeAdCallback: () -> Unit
) {
    lifecycleScope.launch {
        // Collection restarts each time the owner returns to STARTED and stops when it drops
        // below.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SubscriptionUtils.isUserPremium().collectLatest { userPremium ->
                if (userPremium == true) {
                    adViewContainer.removeAllViews()
                    adViewContainer.visibility = View.GONE
                } else if (adViewContainer.childCount <= 0) {
                    // Reached for a false or null status with an empty container, so repeated
                    // emissions don't stack ads.
                    initializeAdCallback()
                }
            }
        }
    }
}
