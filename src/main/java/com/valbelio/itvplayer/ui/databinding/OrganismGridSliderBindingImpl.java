/*
 * Binds the grid-slider layout, a root ConstraintLayout around one included slider layout, to an
 * OrganismSlider view model by passing that model down to the included binding. Setters and the
 * child binding record pending work as bits in mDirtyFlags under a lock. requestRebind leads to
 * executeBindings, which takes and clears the bits and pushes the model only when the model
 * changed or a full refresh is pending. Lifecycle owner, invalidation and pending-state checks are
 * all forwarded to the child, which is always executed last.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class OrganismGridSliderBindingImpl extends OrganismGridSliderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the include placed under the root view, which is slot 0, goes into
        // slot 1 and is inflated from the organism_slider layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"organism_slider"},
            new int[] {1},
            new int[] {R.layout.organism_slider});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrganismGridSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a two-slot array, with slot 0 the root and slot 1
        // the included slider binding, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OrganismGridSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included slider, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (com.valbelio.itvplayer.ui.databinding.OrganismSliderBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.organismSlider);
        setRootTag(root);
        // Runs last so the first pass sees every field set; it replaces the all-ones initial flags
        // with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped and only the
                // full-refresh bit remains.
                mDirtyFlags = 0x4L;
        }
        organismSlider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (organismSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.organism.OrganismSlider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.organism.OrganismSlider ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the flags are 0x4, and setting a model adds 0x2 to give
            // 0x6, which the 0x6 test in executeBindings matches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        organismSlider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrganismSlider((com.valbelio.itvplayer.ui.databinding.OrganismSliderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrganismSlider(com.valbelio.itvplayer.ui.databinding.OrganismSliderBinding OrganismSlider, int fieldId) {
        // Only a change to every property of the slider sets bit 0x1; any other field id is
        // ignored and reports no change.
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
        // Copy and clear under the lock so bits set by another thread during binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.organism.OrganismSlider viewModel = mViewModel;
        // Bit 0x1 alone does not push the model again; in that case the slider only refreshes its
        // own state below.
        if ((dirtyFlags & 0x6L) != 0) {

            organismSlider.setViewModel(viewModel);
        }
        executeBindingsOn(organismSlider);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organismSlider
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
