/*
 * Subclasses supply a layout id and receive a data binding inflated from it in onCreateView.
 * onAttach stores the host context. onCreateDialog makes the sheet fill the window height and open
 * expanded. onViewCreated ties the binding to the view lifecycle. Because both fields are
 * lateinit, binding must not be read before onCreateView and activityContext not before onAttach.
 */
package com.zendavia.jedy_core_sdk.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base bottom sheet dialog fragment to avoid boilerplate
 * binding initialization code
 */
abstract class BaseBottomSheetDialogFragment<V : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * The subclass's generated binding, so it reaches its views' fields directly.
     */
    lateinit var binding: V

    @LayoutRes
    abstract fun getLayoutId(): Int

    lateinit var activityContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // The listener runs on every show, so the sheet is stretched and expanded again each time
        // it appears; the !! throws if the Material sheet container is not found.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = bottomSheetDialog
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            val layoutParams = bottomSheet.layoutParams
            // MATCH_PARENT on the container stretches the sheet to the full window height instead
            // of wrapping its content.
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
            // Expanding here means the sheet does not stop at its collapsed peek height when it
            // opens.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view lifecycle rather than the fragment stops bound LiveData from updating
        // views after onDestroyView.
        binding.lifecycleOwner = this.viewLifecycleOwner
    }
}
