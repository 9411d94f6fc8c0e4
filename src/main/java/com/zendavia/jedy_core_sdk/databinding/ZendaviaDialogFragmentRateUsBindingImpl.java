/*
 * Binds the rate-us dialog so the submit button follows the enabled variable. Calling setEnabled,
 * or setVariable with id 1, stores the value, raises bit 0x1, notifies listeners and requests a
 * rebind. executeBindings then copies and clears the flags under the lock and pushes mEnabled to
 * the button when bit 0x1 or 0x2 is set. The constructor and invalidateAll set 0x2, so the first
 * pass applies the current value.
 */
package com.zendavia.jedy_core_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ZendaviaDialogFragmentRateUsBindingImpl extends ZendaviaDialogFragmentRateUsBinding {

  // view id -> binding index
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362188, 2);
    sViewsWithIds.put(2131362187, 3);
    sViewsWithIds.put(2131362247, 4);
    sViewsWithIds.put(2131362246, 5);
    sViewsWithIds.put(2131362245, 6);
    sViewsWithIds.put(2131362244, 7);
    sViewsWithIds.put(2131362242, 8);
    sViewsWithIds.put(2131362243, 9);
  }

  public ZendaviaDialogFragmentRateUsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: slot 0 is the root, slots 2 to 9 come from sViewsWithIds, and slot 1, cast to the
    // submit button, has no entry in that map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ZendaviaDialogFragmentRateUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (MaterialButton) bindings[1]
      , (AppCompatButton) bindings[8]
      , (AppCompatButton) bindings[9]
      , (RatingBar) bindings[7]
      , (View) bindings[6]
      );
    Guideline firstGuideline = (Guideline) bindings[3];
    Guideline secondGuideline = (Guideline) bindings[2];
    TextView firstLabel = (TextView) bindings[5];
    TextView secondLabel = (TextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // This is the view that executeBindings writes to, and its tag is cleared the same way as the
    // root's.
    this.submitButton.setTag(null);
    setRootTag(root);
    synchronized(this) {
        dirtyFlags = 0x2L;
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
    long dirtyFlags;
    synchronized(this) {
        // Copying and then zeroing inside the lock means a setEnabled that runs during this pass
        // leaves its bit set for the next rebind instead of losing it.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    boolean enabled = this.mEnabled;
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the button
    // gets the default false; after setEnabled(true) the flags are 0x1 and the button gets true.
    if ((dirtyFlags & 0x3L) != 0) {
      this.submitButton.setEnabled(enabled);
    }
  }

  @Override
  public final void setEnabled(boolean enabled) {
    this.mEnabled = enabled;
    synchronized(this) {
        // Using OR keeps a pending 0x2 full rebind from being dropped.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }
  // dirty flag: 0x1L enabled changed, 0x2L full rebind
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /** The layout's only variable, "enabled", has the id that setEnabled notifies (1). */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != 1) return false;
    // Unboxing throws NullPointerException for a null value, and a non-Boolean argument throws
    // ClassCastException.
    setEnabled((Boolean) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
