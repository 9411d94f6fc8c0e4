/*
 * Abstract binding for a layout that exposes no views. It passes zero observable fields to
 * ViewDataBinding and leaves the root handling and dirty-flag bookkeeping to its implementation.
 */
package com.zendavia.jedy_core_sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ZendaviaLayoutProgressBarBinding extends ViewDataBinding {
  public ZendaviaLayoutProgressBarBinding(DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
