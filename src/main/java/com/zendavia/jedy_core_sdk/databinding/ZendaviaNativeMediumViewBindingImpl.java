/*
 * Concrete native-ad binding with no variables: invalidateAll raises a dirty flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it under the same lock.
 */
package com.zendavia.jedy_core_sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.ads.nativetemplates.TemplateView;

public class ZendaviaNativeMediumViewBindingImpl extends ZendaviaNativeMediumViewBinding {

  public ZendaviaNativeMediumViewBindingImpl(DataBindingComponent bindingComponent, View root,
      TemplateView nativeAdView) {
    super(bindingComponent, root, nativeAdView);
  }

  /**
   * Starts at zero, so nothing is pending until invalidateAll sets 0x1.
   */
  public long dirtyFlags;

  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
