/*
 * Shows a bottom sheet dialog built from the exit layout, whose exit button is handled by a
 * DialogButtonClickListener that gets this fragment and the value 0.
 */
package com.zendavia.jedy_core_sdk.ui

import android.os.Bundle
import android.view.View
import com.zendavia.jedy_core_sdk.R
import com.zendavia.jedy_core_sdk.databinding.ZendaviaDialogFragmentExitBinding
import com.zendavia.jedy_core_sdk.ui.base.BaseBottomSheetDialogFragment

class ExitDialogFragment: BaseBottomSheetDialogFragment<ZendaviaDialogFragmentExitBinding>() {

    companion object {
        /**
         * Built from the fully qualified class name, so it reads
         * "com.zendavia.jedy_core_sdk.ui.ExitDialogFragment.TAG".
         */
        val TAG = ExitDialogFragment::class.java.name + ".TAG"
    }



    /**
     * The base class inflates this layout into the binding used in onViewCreated.
     */
    override fun getLayoutId(): Int {
        return R.layout.zendavia_dialog_fragment_exit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The super call runs first, so the binding is available when the click listener is
        // attached.
        super.onViewCreated(view, savedInstanceState)
        binding.exitButton.setOnClickListener(DialogButtonClickListener(this, 0))
    }

}
