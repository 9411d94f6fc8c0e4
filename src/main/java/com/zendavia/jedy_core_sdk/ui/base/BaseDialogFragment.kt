/*
 * Inflates one fixed layout as a data binding in onCreateView, keeps the host context from
 * onAttach, and ties the binding to the view lifecycle in onViewCreated. Unlike the bottom sheet
 * base, subclasses cannot choose the layout, since every one inflates the same resource id. Both
 * lateinit fields throw if read before their callbacks run.
 */
package com.zendavia.jedy_core_sdk.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base dialog fragment to avoid boilerplate
 * binding initialization code
 */
abstract class BaseDialogFragment<V : ViewDataBinding> : DialogFragment() {

    lateinit var binding: V

    lateinit var activityContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // layout resource of the dialog
        binding = DataBindingUtil.inflate(
            inflater,
            2131558508,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle owner keeps bound observers from touching views after onDestroyView.
        binding.lifecycleOwner = this.viewLifecycleOwner
    }
}
