/*
 * Implements the advertising banner binding: a LinearLayout root that includes one atom_image
 * layout, whose nested AtomImageBinding receives the banner's image and content description.
 * Setting the view model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock, pushes the values into the
 * nested binding, then runs that binding's own pending work. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the nested binding so the two stay in step.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.AtomImage;
import com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.organism.OrganismAdvertisingBanner;

public class OrganismAdvertisingBannerBindingImpl extends OrganismAdvertisingBannerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Two bound slots: index 0 is the root LinearLayout, index 1 the included atom_image, which
    // mapBindings places in bindings[1] as an AtomImageBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"atom_image"},
            new int[] {1},
            new int[] {R.layout.atom_image});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final LinearLayout mboundView01;
  @Nullable
  public final AtomImageBinding mboundView0;

  public OrganismAdvertisingBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public OrganismAdvertisingBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (AtomImageBinding) bindings[1];
    // Registering the included binding as contained makes its rebind requests go through this
    // parent instead of being scheduled on their own.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    // Clearing the tag removes the layout marker once the root has been mapped, so the view is not
    // mistaken for an unbound layout later.
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1, yet executeBindings masks with 0x3, so flags of 0x2 refresh image and
        // description and also reapply FIT_CENTER.
        mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A rebind is pending if either this binding or the included image binding still has
    // unprocessed flags.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((OrganismAdvertisingBanner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrganismAdvertisingBanner ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0 marks the view model as changed: a pass with flags 0x1 re-reads image and
      // description but skips the FIT_CENTER step, which needs bit 1.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setViewModel call during this pass sets a
      // fresh bit that causes a later rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        AtomImage viewModelImage = null;
        String viewModelContentDescription = null;
        OrganismAdvertisingBanner viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null view model both locals stay null, so the image binding receives
                    // null and the description adapter is called with null.
                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.image;
                        // read viewModel.contentDescription
                        viewModelContentDescription = viewModel.contentDescription;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(viewModelImage);
            ViewBindingAdapterKt.contentDescription(this.mboundView0.getRoot(), viewModelContentDescription);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // Runs the included binding's pending work now, so the image it just received is applied
        // within the same pass.
        executeBindingsOn(mboundView0);
  }
  // dirty flag: bit 0 is the view model, bit 1 the constant bindings
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
