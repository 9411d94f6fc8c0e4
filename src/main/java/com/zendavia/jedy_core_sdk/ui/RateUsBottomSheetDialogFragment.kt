/*
 * Shows the rate-us layout as a bottom sheet and wires its submit, later and rate-now buttons and
 * its rating bar to listener objects that call back into this fragment. A positive rating is only
 * stored. A negative one is stored, the dismiss callback is fired once and cleared, and an email
 * carrying the rating is composed to the support address. ratePositive and rateNegative wrap those
 * suspend steps in runBlocking so that callers outside coroutines can use them.
 */
package com.zendavia.jedy_core_sdk.ui

import kotlinx.coroutines.runBlocking
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.content.DialogInterface
import com.zendavia.jedy_core_sdk.R
import com.zendavia.jedy_core_sdk.Router
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.data.models.UserRating
import com.zendavia.jedy_core_sdk.databinding.ZendaviaDialogFragmentRateUsBinding
import com.zendavia.jedy_core_sdk.ui.base.BaseBottomSheetDialogFragment

/**
 * Bottom sheet version of [RateUsDialogFragment]
 *
 */
class RateUsBottomSheetDialogFragment : BaseBottomSheetDialogFragment<ZendaviaDialogFragmentRateUsBinding>() {

    @JvmField
    var onDismissListener: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.zendavia_dialog_fragment_rate_us

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dataSourceManager = DataSourceManager.getInstance()
        // The binding is nullable, so no listener is attached when it is null.
        binding?.let { binding ->
            // Submit button
            binding.submitButton.setOnClickListener(RateUsSubmitClickListener(binding, this, dataSourceManager))
            // Later button
            binding.laterButton.setOnClickListener(RateUsDismissClickListener(this, 0))
            // Rate now button
            binding.rateNowButton.setOnClickListener(RateUsDismissClickListener(this, 1))
            // Rating change listener
            binding.ratingBar.setOnRatingBarChangeListener(RateUsRatingChangeListener(this))
        }
    }

    internal suspend fun setPositiveRating(dataSourceManager: DataSourceManager) {
        dataSourceManager.setUserRating(UserRating.POSITIVE)
    }

    internal suspend fun sendNegativeFeedback(
        dataSourceManager: DataSourceManager,
        binding: ZendaviaDialogFragmentRateUsBinding
    ) {
        dataSourceManager.setUserRating(UserRating.NEGATIVE)
        // The callback is fired and cleared before the email is sent, so a later onDismiss does
        // not run it a second time.
        onDismissListener?.invoke()
        onDismissListener = null
        val emailAddress = dataSourceManager.getSupportEmail()
        val rating = binding.ratingBar.rating
        Router.getInstance(activityContext).skipSplashAd = true
        // The subject is one formatted string filled with another string resource and the app's
        // label from the package manager.
        val subject = getString(
            2132017504,
            getString(2132017471),
            activityContext.applicationInfo.loadLabel(activityContext.packageManager).toString()
        )
        // The body places the rating bar's current float value between two other string resources.
        val text = getString(2132017468, getString(2132017469), rating, getString(2132017470))
        val intent = Intent(Intent.ACTION_SENDTO)
        // A mailto: URI with ACTION_SENDTO offers only email apps, and the address goes in
        // EXTRA_EMAIL as a one-element array.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        try {
            activityContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app handles the mail intent: open Gmail's store page instead
            try {
                activityContext.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.google.android.gm"))
                )
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }

    /** The submit listener (Java) stores the rating through these, before it dismisses the sheet. */
    fun ratePositive(dataSourceManager: DataSourceManager) = runBlocking { setPositiveRating(dataSourceManager) }

    fun rateNegative(dataSourceManager: DataSourceManager, binding: ZendaviaDialogFragmentRateUsBinding) =
        runBlocking { sendNegativeFeedback(dataSourceManager, binding) }

    companion object {
        /**
         * This tag is built from the class name and can be used with a FragmentManager to find or
         * show this sheet.
         */
        val TAG: String = RateUsBottomSheetDialogFragment::class.java.name + ".TAG"
    }
}
