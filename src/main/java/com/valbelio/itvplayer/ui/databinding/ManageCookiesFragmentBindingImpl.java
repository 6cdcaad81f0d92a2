/*
 * Wraps an inflated manage-cookies screen that nests a separate button-row binding. mapBindings
 * finds the list and the title by id, and it finds the included row by its include tag, building
 * that row's own binding. After construction, each lifecycle call made on this binding also goes
 * to the child: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. Outside
 * that child, the screen's own dirty state in mDirtyFlags is only set and cleared.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

/**
 * Binds the manage_cookies_fragment layout: its views are found by id and its included layouts by tag; the layout has no binding
 * expressions, so a variable is only stored.
 */
public class ManageCookiesFragmentBindingImpl extends ManageCookiesFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots in all: 0 is the root, 1 the list, 2 the included button row and 3 the title.
    // setIncludes(0, ...) records that the include sits under the root view and that its binding
    // belongs in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"manage_cookies_button_row"},
        new int[] {2},
        new int[] {R.layout.manage_cookies_button_row});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cookiesRv, 1);
    sViewsWithIds.put(R.id.title, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ManageCookiesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ManageCookiesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (ManageCookiesButtonRowBinding) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    // Registers this binding as the container of the included row, so the two bindings are linked
    // for rebinding.
    setContainedBinding(this.manageCookiesButtonRow);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the child too, so a full refresh of this screen also redraws the button row.
    manageCookiesButtonRow.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending only in the child still counts as pending for the whole screen.
    if (manageCookiesButtonRow.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that the child follows the same lifecycle as this binding.
    manageCookiesButtonRow.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after the own flags are cleared and runs the child's pending bindings in the same pass.
    executeBindingsOn(manageCookiesButtonRow);
  }
}
