/*
 * Holds the rate-us dialog's submit, later and rate-now buttons, rating bar and divider as final
 * fields, plus the enabled value in mEnabled. Implementations of setEnabled store the value and
 * schedule the rebind that applies it.
 */
package com.zendavia.jedy_core_sdk.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ZendaviaDialogFragmentRateUsBinding extends ViewDataBinding {
  /**
   * Read by executeBindings on each rebind; as a default-initialized boolean it stays false until
   * setEnabled is called.
   */
  public boolean mEnabled;

  public final MaterialButton submitButton;

  public final AppCompatButton laterButton;

  public final AppCompatButton rateNowButton;

  public final RatingBar ratingBar;

  public final View divider;

  public ZendaviaDialogFragmentRateUsBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton submitButton, AppCompatButton laterButton, AppCompatButton rateNowButton,
      RatingBar ratingBar, View divider) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.laterButton = laterButton;
    this.rateNowButton = rateNowButton;
    this.ratingBar = ratingBar;
    this.divider = divider;
  }

  public abstract void setEnabled(boolean enabled);
}
