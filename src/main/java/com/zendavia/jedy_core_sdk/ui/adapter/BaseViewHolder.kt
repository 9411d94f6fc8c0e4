/*
 * Exposes a row's root view publicly so adapters can find its child views when binding.
 */
package com.zendavia.jedy_core_sdk.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(val view: View) : RecyclerView.ViewHolder(view)
