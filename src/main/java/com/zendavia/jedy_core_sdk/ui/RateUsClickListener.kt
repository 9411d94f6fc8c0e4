/*
 * Handles the rate-us buttons, choosing a branch from an action code given at construction. Code 0
 * fires and clears the dismiss callback, asks the Router to skip the splash ad, opens the market
 * page and stores a positive rating. Any other code only stores a negative rating. Both ratings
 * are written through the given DataSourceManager in coroutines on the fragment's view lifecycle
 * scope.
 */
package com.zendavia.jedy_core_sdk.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendavia.jedy_core_sdk.Router
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.utils.GeneralUtil
import kotlinx.coroutines.launch

class RateUsClickListener(private val fragment: RateUsDialogFragment, private val manager: DataSourceManager, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.onDismissListener?.let { it() }
                // Cleared right after firing, so a later dismissal cannot run the same callback
                // again.
                fragment.onDismissListener = null
                Router.getInstance(fragment.activityContext).skipSplashAd = true
                GeneralUtil.openMarketPage(fragment.activityContext)
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.setPositiveRating(manager)
                }
            }
            else -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.setNegativeRating(manager)
                }
            }
        }
    }
}
