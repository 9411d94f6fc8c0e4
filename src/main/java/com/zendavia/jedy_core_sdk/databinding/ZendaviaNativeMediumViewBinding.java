/*
 * Exposes a TemplateView as the native ad view field, set once by the constructor. Zero observable
 * fields are registered with ViewDataBinding, so no data changes are tracked.
 */
package com.zendavia.jedy_core_sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class ZendaviaNativeMediumViewBinding extends ViewDataBinding {
  public final TemplateView nativeAdView;

  public ZendaviaNativeMediumViewBinding(DataBindingComponent _bindingComponent, View _root,
      TemplateView nativeAdView) {
    super(_bindingComponent, _root, 0);
    this.nativeAdView = nativeAdView;
  }
}
