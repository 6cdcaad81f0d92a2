/*
 * Concrete binding for the tablet cookie item; with no variables and no observed fields, after
 * wiring four id-tagged views its bind cycle only sets and clears a one-bit dirty mask.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ManageCookiesTabletItemBindingImpl extends ManageCookiesTabletItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to its slot in the bindings array, and slot 0 is kept for the root
    // ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.manageCookieSwitch, 1);
    sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.manageCookieBarrier, 2);
    sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.manageCookieTitle, 3);
    sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.manageCookieDescription, 4);
  }

  public ManageCookiesTabletItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots, the root plus four views; includes are null because no include is listed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ManageCookiesTabletItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the slot numbers above, so the Barrier comes from slot 2 although it is
    // passed first.
    super(bindingComponent, root, 0
        , (Barrier) bindings[2]
        , (TextView) bindings[4]
        , (SwitchCompat) bindings[1]
        , (TextView) bindings[3]
        );
    ConstraintLayout _mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to the root.
    _mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is pushed to views, so clearing the mask is the whole pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
