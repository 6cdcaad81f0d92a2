/*
 * Implements the slider footer binding with a bit set of pending changes. executeBindings turns
 * the model's isPremium flag into the visibility of the included premium footer, and passes the
 * same model down to it. setViewModel and invalidateAll set bits and request a rebind. The
 * included binding is tied to this one, so its invalidation, pending state and lifecycle owner
 * follow this binding. Its own pass always runs at the end of this binding's pass.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;

public class MoleculeSliderFooterBindingImpl extends MoleculeSliderFooterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"molecule_slider_footer_premium"},
            new int[] {1},
            new int[] {com.valbelio.itvplayer.ui.R.layout.molecule_slider_footer_premium});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MoleculeSliderFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of two slots: index 0 holds the root ConstraintLayout and
        // index 1 holds the included premium binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MoleculeSliderFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included premium binding is the only observed field, and it has
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.valbelio.itvplayer.ui.databinding.MoleculeSliderFooterPremiumBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes premium a contained binding of this one, so that rebind requests from the child
        // are routed through this binding.
        setContainedBinding(this.premium);
        setRootTag(root);
        // Leaves the dirty bits at 0x4, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for a change in the premium child, 0x2 for a new model and 0x4 for
                // a full invalidation. Assigning 4 outright is enough, because both masks in
                // executeBindings include 0x4.
                mDirtyFlags = 4;
        }
        premium.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set, or if the child still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (premium.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.molecule.MoleculeSliderFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.molecule.MoleculeSliderFooter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read isPremium again, just as bit 0x4 does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        premium.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included premium binding.
            case 0 :
                return onChangePremium((com.valbelio.itvplayer.ui.databinding.MoleculeSliderFooterPremiumBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePremium(MoleculeSliderFooterPremiumBinding Premium, int fieldId) {
        // Only a change of the whole child (BR._all) sets bit 0x1. Neither mask in executeBindings
        // contains 0x1, so such a change only leads to the child's own pass at the end.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes that arrive during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.molecule.MoleculeSliderFooter viewModel = mViewModel;

        // Mask 0xe matches bit 0x2 (new model) or bit 0x4 (full invalidation).
        if ((dirtyFlags & 0xeL) != 0) {


            // read viewModel.isPremium
            boolean viewModelIsPremium = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model leaves isPremium false, so the premium footer is hidden and receives
            // null as its model.
            if (viewModel != null) {
                // read viewModel.isPremium
                viewModelIsPremium = viewModel.isPremium();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsPremium) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isPremium ? View.VISIBLE : View.GONE
                int viewModelIsPremiumViewVISIBLEViewGONE = viewModelIsPremium ? View.VISIBLE : View.GONE;

            // Example: after setViewModel with isPremium true, dirtyFlags is 0x2, both masks
            // match, and the premium root becomes VISIBLE. With false it becomes GONE and takes no
            // space.
            premium.getRoot().setVisibility(viewModelIsPremiumViewVISIBLEViewGONE);
            // The child gets the model even while hidden, and setting it marks the child dirty, so
            // executeBindingsOn below binds it in this same pass.
            premium.setViewModel(viewModel);
        }
        }
        // Runs outside the dirty checks, so the child still binds its own pending work when this
        // binding had nothing to change.
        executeBindingsOn(premium);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
