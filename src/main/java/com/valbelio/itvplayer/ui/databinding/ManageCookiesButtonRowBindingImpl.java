/*
 * Binds manage_cookies_button_row, which has no variables or observed fields. It maps the two
 * button ids to slots and casts the array that mapBindings fills into the fields of the parent
 * type. Its single dirty flag only marks a pending pass, which executeBindings clears without
 * writing any view.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valbelio.itvplayer.ui.R;

public class ManageCookiesButtonRowBindingImpl extends ManageCookiesButtonRowBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // saveAndExit goes to slot 1 and acceptAll to slot 2. Slot 0 is the root LinearLayoutCompat,
    // giving the three slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.saveAndExit, 1);
    sViewsWithIds.put(R.id.acceptAll, 2);
  }

  public ManageCookiesButtonRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ManageCookiesButtonRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's order (acceptAll, saveAndExit), which reverses
    // their numeric order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        );
    ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, and it just marks a pass as pending.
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
    boolean variableSet = true;
      // Reports every id as set while storing nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
