/*
 * Setters store a variable, set its bit under the binding's own lock and request a rebind.
 * executeBindings then takes and clears the bits and writes only the changed values onto the
 * ImageView. The constructor maps the single root view and calls invalidateAll, so the first pass
 * sets the icon, listener, padding and scale type.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly;

/**
 * Binds an AtomButtonImageOnly to the atom_button_image_only layout's image: its icon, a click
 * that hands the atom to its callback, and the optional padding and scale type. Dirty bits: 0x1
 * padding, 0x2 scaleType, 0x4 viewModel, 0x8 full rebind.
 */
public class AtomButtonImageOnlyBindingImpl extends AtomButtonImageOnlyBinding implements View.OnClickListener {

  @NonNull
  private final ImageView mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the value to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AtomButtonImageOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private AtomButtonImageOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (ImageView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed. Every mask tested in executeBindings (0xc, 0x8, 0x9, 0xa)
      // contains 0x8, so this bit alone refreshes everything.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An unknown id returns false. A value of the wrong type throws ClassCastException at the
    // cast.
    if (BR.padding == variableId) {
      setPadding((Integer) variable);
    } else if (BR.scaleType == variableId) {
      setScaleType((ImageView.ScaleType) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((AtomButtonImageOnly) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPadding(@Nullable Integer padding) {
    // The field is written before its bit is set under the lock, so a pass that sees bit 0x1 reads
    // the new value. The other setters follow the same order.
    this.mPadding = padding;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.padding);
    super.requestRebind();
  }

  @Override
  public void setScaleType(@Nullable ImageView.ScaleType scaleType) {
    this.mScaleType = scaleType;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.scaleType);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AtomButtonImageOnly viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void onClick(View view) {
    // Reads the field once into a local, so the null check and the call use the same view model.
    // With no view model, a click does nothing.
    AtomButtonImageOnly viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.getCallback().invoke(viewModel);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AtomButtonImageOnly viewModel = mViewModel;
    // Runs when the view model changed or on a full rebind. With a null view model, the previous
    // icon stays.
    if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
      this.mboundView0.setImageResource(viewModel.getIcon());
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener is attached only on a full rebind. onClick reads mViewModel at click time, so
      // a later view model change needs no new listener.
      this.mboundView0.setOnClickListener(this);
    }
    // A null padding leaves the view's padding as it was. For example, setPadding(8) sets bit 0x1;
    // since 0x1 & 0x9 is non-zero, the adapter receives 8.
    if ((dirtyFlags & 0x9L) != 0 && mPadding != null) {
      com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.setPadding(this.mboundView0, safeUnbox(mPadding));
    }
    // Unlike padding, the scale type is passed to the adapter even when it is null.
    if ((dirtyFlags & 0xaL) != 0) {
      com.valbelio.itvplayer.ui.library.bindingadapters.ImageViewBindingAdapterKt.scaleType(this.mboundView0, mScaleType);
    }
  }
}
