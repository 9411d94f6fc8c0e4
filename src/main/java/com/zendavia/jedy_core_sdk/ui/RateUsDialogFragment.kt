/*
 * Shows the rate-us filter dialog with no title and the SDK's dialog style. It displays the host
 * app's icon and routes the close and right-icon clicks through RateUsClickListener with indexes 0
 * and 1. The positive and negative paths each store a UserRating, dismiss the dialog and log an
 * event with mode RATE_US_FILTER. The negative path also fires and clears the dismiss callback
 * first.
 */
package com.zendavia.jedy_core_sdk.ui

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.R
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.data.models.UserRating
import com.zendavia.jedy_core_sdk.databinding.ZendaviaDialogFragmentRateUsFilterBinding
import com.zendavia.jedy_core_sdk.ui.base.BaseDialogFragment

/**
 * "Rate us" filter dialog.
 */
class RateUsDialogFragment : BaseDialogFragment<ZendaviaDialogFragmentRateUsFilterBinding>() {

    var onDismissListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is created, for the style to take
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.ZendaViaSdkCustomDialogStyle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dataSourceManager = DataSourceManager.getInstance()
        binding?.let { binding ->
            // Close button
            binding.closeButton.setOnClickListener(RateUsClickListener(this, dataSourceManager, 0))
            binding.rightIcon.setOnClickListener(RateUsClickListener(this, dataSourceManager, 1))
            // Reset button
            binding.resetButton.setOnClickListener(DialogButtonClickListener(this, 1))
            // launchWhenResumed defers the icon load until the view is resumed. If the app's own
            // package name is not found, the stack trace is printed and the icon stays unset.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                try {
                    val drawable = activityContext.packageManager.getApplicationIcon(
                            activityContext.packageName)
                    binding.leftIcon.setImageDrawable(drawable)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    internal suspend fun setPositiveRating(dataSourceManager: DataSourceManager) {
        dataSourceManager.setUserRating(UserRating.POSITIVE)
        dismiss()
        ZendaViaSDK.logEvent("rateus_positive_clicked", "mode", "RATE_US_FILTER")
    }

    internal suspend fun setNegativeRating(dataSourceManager: DataSourceManager) {
        dataSourceManager.setUserRating(UserRating.NEGATIVE)
        // The callback is invoked and cleared before dismiss(), so the onDismiss override finds it
        // null and it runs only once.
        onDismissListener?.invoke()
        onDismissListener = null
        dismiss()
        ZendaViaSDK.logEvent("rateus_negative_clicked", "mode", "RATE_US_FILTER")
    }

    companion object {
        val TAG: String = RateUsDialogFragment::class.java.name + ".TAG"
    }
}
