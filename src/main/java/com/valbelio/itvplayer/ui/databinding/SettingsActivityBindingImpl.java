/*
 * Wraps an inflated settings screen: a fragment container found by id, and an included common
 * toolbar whose binding is created during the same mapBindings walk. This binding links the
 * toolbar binding to itself as a contained binding. Calls to invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings are forwarded to the toolbar after this binding handles
 * its own mDirtyFlags. No variable is accepted, and no view property is written here.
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
 * Binds the settings_activity layout: its views are found by id and its included layouts by tag; the layout has no binding
 * expressions, so a variable is only stored.
 */
public class SettingsActivityBindingImpl extends SettingsActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 the fragment container, and 2 the toolbar binding built from
    // the include tag under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"common_toolbar"},
        new int[] {2},
        new int[] {R.layout.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settingsPreferenceFragment, 1);
  }

  /**
   * Every bit is set at first; invalidateAll in the constructor leaves it at 1 until the first
   * executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (CommonToolbarBinding) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Links the toolbar binding to this binding as its container, which ties their rebinds
    // together.
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating the toolbar as well ensures that a full refresh covers the included layout.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar alone makes this screen report pending bindings.
    if (toolbarLayout.hasPendingBindings()) {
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
    // The toolbar receives the same lifecycle owner as this screen.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
    // Runs the toolbar's pending bindings after this binding clears its own flags.
    executeBindingsOn(toolbarLayout);
  }
}
