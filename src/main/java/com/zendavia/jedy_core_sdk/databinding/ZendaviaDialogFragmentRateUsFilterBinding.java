/*
 * Holds the rate-us filter dialog's reset button, divider, two icons and close button as final
 * fields set once by the constructor. It registers zero observable fields with ViewDataBinding.
 */
package com.zendavia.jedy_core_sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ZendaviaDialogFragmentRateUsFilterBinding extends ViewDataBinding {
  public final Button resetButton;

  public final View divider;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ImageButton closeButton;

  public ZendaviaDialogFragmentRateUsFilterBinding(DataBindingComponent _bindingComponent,
      View _root, Button resetButton, View divider, ImageView leftIcon, ImageView rightIcon,
      ImageButton closeButton) {
    super(_bindingComponent, _root, 0);
    this.resetButton = resetButton;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.closeButton = closeButton;
  }
}
