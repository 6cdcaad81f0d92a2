/*
 * Implements the banner binding with a LinearLayout root that includes one atom_image layout; the
 * nested AtomImageBinding receives the banner's image and content description. setViewModel sets
 * bit 0 of mDirtyFlags and invalidateAll sets bit 1, each followed by a rebind request.
 * executeBindings takes and clears the flags under the lock, feeds the values to the nested
 * binding, applies FIT_CENTER when bit 1 was set, and finally runs the nested binding's own pass.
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
import com.valbelio.itvplayer.ui.organism.OrganismBanner;

public class OrganismBannerBindingImpl extends OrganismBannerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 of the two-slot array is reserved for the included atom_image, which mapBindings
    // fills with an AtomImageBinding rather than a plain view.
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

  public OrganismBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and returns the two bound objects in the order given by
    // sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public OrganismBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (AtomImageBinding) bindings[1];
    // As a contained binding, the included image forwards its rebind requests to this parent.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone passes both the 0x3 and 0x2 masks, so a full invalidation re-reads the view
        // model and reapplies the scale type.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child too ensures its own bindings are re-run when this one re-runs them.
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
    // Pending work in the included binding also counts, since executeBindings runs it.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((OrganismBanner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrganismBanner ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting 0x1 with no bit 1 re-runs the image and description steps but not the constant
      // scale type.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is passed on so the included binding observes the same lifecycle as this
    // one.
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a view model set during this pass leaves its own bit for
      // the next pass.
      mDirtyFlags = 0;
    }
        AtomImage viewModelImage = null;
        String viewModelContentDescription = null;
        OrganismBanner viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null view model leaves both values null, and both are still forwarded
                    // below.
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
        // Executes the included binding immediately so the newly set image takes effect within
        // this pass.
        executeBindingsOn(mboundView0);
  }
  // dirty flag: bit 0 is the view model, bit 1 the constant bindings
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
