/*
 * Exposes the exit dialog's AppCompatButton as a public final field taken from the constructor. It
 * registers zero observable fields with ViewDataBinding, so no data changes are tracked.
 */
package com.zendavia.jedy_core_sdk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ZendaviaDialogFragmentExitBinding extends ViewDataBinding {
  public final AppCompatButton exitButton;

  public ZendaviaDialogFragmentExitBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton exitButton) {
    super(_bindingComponent, _root, 0);
    this.exitButton = exitButton;
  }
}
