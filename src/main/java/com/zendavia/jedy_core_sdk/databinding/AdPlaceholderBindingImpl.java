/*
 * Concrete binding for the shimmer placeholder, which has no variables, so its only work is a
 * dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it with
 * nothing to apply, and hasPendingBindings reports under the same lock whether a rebind is still
 * owed.
 */
package com.zendavia.jedy_core_sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public class AdPlaceholderBindingImpl extends AdPlaceholderBinding {

  public AdPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root,
      ShimmerFrameLayout shimmerLayout) {
    super(bindingComponent, root, shimmerLayout);
  }

  /**
   * Starts at zero, so a new instance reports no pending bindings until invalidateAll sets 0x1.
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

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
