/*
 * Builds the exit-dialog binding: mapBindings collects the root and the two id-mapped views into a
 * three-slot array, and the button is passed to the parent. The constructor then marks the binding
 * dirty and requests a first rebind. There are no variables, so executeBindings only clears the
 * flag that the constructor and invalidateAll set, and hasPendingBindings reads that flag under
 * the same lock.
 */
package com.zendavia.jedy_core_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendavia.jedy_core_sdk.providers.ads.ui.AdView;


public class ZendaviaDialogFragmentExitBindingImpl extends ZendaviaDialogFragmentExitBinding {

  // view id -> binding index
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362239, 1);
    sViewsWithIds.put(2131362240, 2);
  }

  public ZendaviaDialogFragmentExitBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 3 covers slot 0 for the root plus indices 1 and 2 from sViewsWithIds; a larger index in
    // that map would need a larger size here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ZendaviaDialogFragmentExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (AppCompatButton) bindings[2]
      );
    AdView adView = (AdView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
