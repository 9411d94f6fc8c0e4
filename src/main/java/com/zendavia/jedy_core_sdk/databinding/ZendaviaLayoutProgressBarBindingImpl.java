/*
 * Binds the progress-bar layout from a two-slot array filled by mapBindings. Slot 0 becomes the
 * FrameLayout root kept in mboundView0, and the view with R.id.progress_bar lands in slot 1 but is
 * held only as a local. The rest is dirty-flag bookkeeping: the constructor and invalidateAll set
 * 0x1 and request a rebind, executeBindings clears it with nothing to bind, and hasPendingBindings
 * reads it under the lock.
 */
package com.zendavia.jedy_core_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavia.jedy_core_sdk.R;

public class ZendaviaLayoutProgressBarBindingImpl extends ZendaviaLayoutProgressBarBinding {

  // view id -> binding index
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 1);
  }
  public final FrameLayout mboundView0;

  public ZendaviaLayoutProgressBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 2 is slot 0 for the root plus index 1 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ZendaviaLayoutProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ProgressBar progressBar = (ProgressBar) bindings[1];
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
