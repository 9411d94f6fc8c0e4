/*
 * Holds the placeholder layout's ShimmerFrameLayout as a public final field set once by the
 * constructor. It registers zero observable fields with ViewDataBinding, so no data changes are
 * tracked.
 */
package com.zendavia.jedy_core_sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AdPlaceholderBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  public AdPlaceholderBinding(DataBindingComponent _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
  }
}
