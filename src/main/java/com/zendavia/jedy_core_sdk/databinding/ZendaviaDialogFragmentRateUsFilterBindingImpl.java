/*
 * Builds the filter-dialog binding from an eleven-slot array filled by mapBindings. Five views go
 * to the parent, while three guidelines and two labels are kept only as constructor locals. With
 * no variables, the only state is the dirty flag: the constructor and invalidateAll set it to 0x1
 * and request a rebind, executeBindings clears it, and hasPendingBindings reports it under the
 * same lock.
 */
package com.zendavia.jedy_core_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ZendaviaDialogFragmentRateUsFilterBindingImpl extends ZendaviaDialogFragmentRateUsFilterBinding {

  // view id -> binding index
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362188, 1);
    sViewsWithIds.put(2131362187, 2);
    sViewsWithIds.put(2131362233, 3);
    sViewsWithIds.put(2131362234, 4);
    sViewsWithIds.put(2131362236, 5);
    sViewsWithIds.put(2131362235, 6);
    sViewsWithIds.put(2131362186, 7);
    sViewsWithIds.put(2131362237, 8);
    sViewsWithIds.put(2131362238, 9);
    sViewsWithIds.put(2131362232, 10);
  }

  public ZendaviaDialogFragmentRateUsFilterBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Size 11 is slot 0 for the root plus indices 1 to 10 from sViewsWithIds; every index the
    // private constructor reads must stay below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ZendaviaDialogFragmentRateUsFilterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
      , (Button) bindings[10]
      , (View) bindings[3]
      , (ImageView) bindings[4]
      , (ImageView) bindings[8]
      , (ImageButton) bindings[9]
      );
    Guideline firstGuideline = (Guideline) bindings[7];
    Guideline secondGuideline = (Guideline) bindings[2];
    Guideline thirdGuideline = (Guideline) bindings[1];
    TextView firstLabel = (TextView) bindings[6];
    TextView secondLabel = (TextView) bindings[5];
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
