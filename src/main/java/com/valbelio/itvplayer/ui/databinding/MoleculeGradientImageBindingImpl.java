/*
 * Binds the default gradient-image layout: a ConstraintLayout root with a gradient ImageView, an
 * included image binding and one guideline found by id. Setting the view model marks a dirty bit
 * and requests a rebind. executeBindings then passes the model's image to the include and shows
 * the gradient view only when shouldShowGradient is true, then flushes the include.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class MoleculeGradientImageBindingImpl extends MoleculeGradientImageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the gradient ImageView, 2 the atom_image include inside the
        // root, and 3 the horizontal guideline looked up by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"atom_image"},
            new int[] {2},
            new int[] {R.layout.atom_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontalGuide, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    /**
     * Maps the inflated tree into four slots using the two tables above.
     */
    public MoleculeGradientImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * One observed local field, the image include. This layout has no vertical guideline, so null
     * is passed for it.
     */
    public MoleculeGradientImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[2]
            , null
            );
        // Registers the include as contained by this binding and clears the tags used while
        // mapping.
        setContainedBinding(this.image);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // invalidateAll runs last so the first pass applies the model even if none was ever set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 2, which the 0x6 mask includes, so the next pass reapplies the model even when
     * it has not changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        image.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the image include does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (image.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.molecule.MoleculeGradientImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 1; the new model is only read in the next executeBindings pass.
     */
    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.molecule.MoleculeGradientImage ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        image.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the include sets bit 0. That bit lies outside the 0x6 mask, and the
     * include itself is flushed by executeBindingsOn at the end of each pass.
     */
    public final boolean onChangeImage(com.valbelio.itvplayer.ui.databinding.AtomImageBinding Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter that runs mid-pass marks bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.molecule.MoleculeGradientImage viewModel = mViewModel;
        int shouldShowGradientImageGoneImageVISIBLE = 0;
        boolean shouldShowGradient = false;
        com.valbelio.itvplayer.ui.atom.AtomImage viewModelImage = null;

        // Mask 0x6 means bit 1 (new model) or bit 2 (invalidation). With a null model,
        // shouldShowGradient stays false and the image stays null, so the gradient view becomes
        // GONE and the include is cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.shouldShowGradient
                    shouldShowGradient = viewModel.shouldShowGradient;
                    // read viewModel.image
                    viewModelImage = viewModel.image;
                }
            // Bits 3 and 4 only record the branch taken, and they are set on the local copy alone.
            if((dirtyFlags & 0x6L) != 0) {
                if(shouldShowGradient) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.shouldShowGradient ? View.VISIBLE : View.GONE
                shouldShowGradientImageGoneImageVISIBLE = ((shouldShowGradient) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, shouldShowGradient true gives VISIBLE, and false gives GONE, which also
        // removes the view from layout.
        if ((dirtyFlags & 0x6L) != 0) {

            this.image.setViewModel(viewModelImage);
            this.mboundView1.setVisibility(shouldShowGradientImageGoneImageVISIBLE);
        }
        // Flushes the include each pass, so the image model set above takes effect now.
        executeBindingsOn(image);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.shouldShowGradient ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.shouldShowGradient ? View.VISIBLE : View.GONE
    flag mapping end*/
}
