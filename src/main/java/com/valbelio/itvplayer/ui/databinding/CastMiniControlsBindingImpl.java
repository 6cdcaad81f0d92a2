/*
 * Binds the cast mini-controls layout to typed view references and binds no data variables. The
 * static table puts five view IDs into slots 1 to 5 of the array that mapBindings fills, with the
 * root in slot 0. The constructor passes those views to the superclass and then marks the binding
 * dirty. No expressions are bound, so executeBindings only clears the dirty flags, and
 * hasPendingBindings reports true from construction until the first binding pass.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public class CastMiniControlsBindingImpl extends CastMiniControlsBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers must match the casts in the three-argument constructor, because a view
    // moved to another slot would be cast to the wrong type there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.castMiniPlayButton, 1);
    sViewsWithIds.put(R.id.programmeTitle, 2);
    sViewsWithIds.put(R.id.deviceName, 3);
    sViewsWithIds.put(R.id.openButton, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
  }

  // views
  @NonNull public final ConstraintLayout mboundView0;

  public CastMiniControlsBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots hold the root at 0 plus the five views with IDs. No layouts are included, so
    // sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public CastMiniControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, which is why onFieldChange handles none. The
    // views are passed in the superclass parameter order, not in slot order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (ProgressBar) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      boolean variableSet = true;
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
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
