/*
 * Binding for the small native ad view that only tracks a dirty flag: executeBindings clears it
 * under the object's lock, and hasPendingBindings reports whether it is nonzero.
 */
package com.zendavia.jedy_core_sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.ads.nativetemplates.TemplateView;

public class ZendaviaNativeSmallViewBindingImpl extends ZendaviaNativeSmallViewBinding {

  public ZendaviaNativeSmallViewBindingImpl(DataBindingComponent bindingComponent, View root,
      TemplateView nativeAdView) {
    super(bindingComponent, root, nativeAdView);
  }

  /**
   * Defaults to zero, so a new instance reports no pending bindings.
   */
  public long dirtyFlags;

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
