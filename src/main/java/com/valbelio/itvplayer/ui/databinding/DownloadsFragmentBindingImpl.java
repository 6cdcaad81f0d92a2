/*
 * Wraps an inflated downloads list screen made up of a RecyclerView and a LoadRetryView. The
 * public constructor maps both views in one walk and passes them to the base class, then tags the
 * root and marks the binding dirty. The only variable it accepts is a MyItvDownloadsViewModel,
 * which it stores in the base class field. mDirtyFlags is shared under synchronized(this) by
 * invalidateAll, hasPendingBindings and executeBindings. A rebind clears it without writing to
 * either view.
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
 * Binds the downloads_fragment layout: its views are found by id; the layout has no binding
 * expressions, so a variable is only stored.
 */
public class DownloadsFragmentBindingImpl extends DownloadsFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two ids fill slots 1 and 2, and slot 0 is the root, so mapBindings is given an array
    // size of 3.
    sViewsWithIds.put(R.id.downloadsRecyclerView, 1);
    sViewsWithIds.put(R.id.loadRetry, 2);
  }

  /**
   * Every bit is set here, but the constructor's invalidateAll call sets it to 1, so a new binding
   * has pending bindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DownloadsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DownloadsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.valbelio.itvplayer.ui.common.views.LoadRetryView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel returns true. A null value is stored as null. A value of another type
    // throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.valbelio.itvplayer.ui.main.myitv.downloads.MyItvDownloadsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.valbelio.itvplayer.ui.main.myitv.downloads.MyItvDownloadsViewModel viewModel) {
    // Stores the model and notifies property listeners; mDirtyFlags is left unchanged.
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags to 0 is what makes hasPendingBindings return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
