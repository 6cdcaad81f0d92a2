/*
 * Implements the slider header binding, switching between the included standard and premium
 * headers. executeBindings asks the model, through MoleculeWithTag.DefaultImpls.hasPremiumTag,
 * whether it carries a premium tag. It makes exactly one of the two children visible and gives
 * both of them the model. Bits 0x1 and 0x2 record changes in the standard and premium children,
 * 0x4 a new model and 0x8 a full invalidation. The children are linked to this binding for
 * invalidation, pending state and lifecycle owner, and bind after it, standard first.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;

public class MoleculeSliderHeaderBindingImpl extends MoleculeSliderHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two includes on the root: the standard header goes to slot 1 and the premium header to
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"molecule_slider_header_standard", "molecule_slider_header_premium"},
            new int[] {1, 2},
            new int[] {com.valbelio.itvplayer.ui.R.layout.molecule_slider_header_standard,
                    com.valbelio.itvplayer.ui.R.layout.molecule_slider_header_premium});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MoleculeSliderHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, then the two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MoleculeSliderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2. The premium binding comes from slot 2 and the standard binding from
        // slot 1, matching the include order above.
        super(bindingComponent, root, 2
            , (com.valbelio.itvplayer.ui.databinding.MoleculeSliderHeaderPremiumBinding) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.MoleculeSliderHeaderStandardBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both children become contained bindings, so their rebind requests are routed through
        // this binding.
        setContainedBinding(this.premium);
        setContainedBinding(this.standard);
        setRootTag(root);
        // Leaves bit 0x8 set so the first pass covers both children and the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        // Invalidates the standard child before the premium child, the same order used for their
        // binding passes.
        standard.invalidateAll();
        premium.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has bits set or if either child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (standard.hasPendingBindings()) {
            return true;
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
            setViewModel((com.valbelio.itvplayer.ui.molecule.MoleculeSliderHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.molecule.MoleculeSliderHeader ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 causes hasPremiumTag to be read again and both visibilities and models to be
            // set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        standard.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both children, so their lifecycle-aware data stays in step with
        // this binding.
        premium.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the standard child and 1 is the premium child, matching
            // onChangeStandard and onChangePremium.
            case 0 :
                return onChangeStandard((com.valbelio.itvplayer.ui.databinding.MoleculeSliderHeaderStandardBinding) object, fieldId);
            case 1 :
                return onChangePremium((com.valbelio.itvplayer.ui.databinding.MoleculeSliderHeaderPremiumBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStandard(MoleculeSliderHeaderStandardBinding Standard, int fieldId) {
        // Only a change of the whole child (BR._all) sets its bit. Bits 0x1 and 0x2 are outside
        // mask 0xc, so they only lead to the child passes at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePremium(MoleculeSliderHeaderPremiumBinding Premium, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so updates made during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.molecule.MoleculeSliderHeader viewModel = mViewModel;

        // Mask 0xc matches a new model (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {


            // read MoleculeWithTag.DefaultImpls.hasPremiumTag(viewModel)
            boolean moleculeWithTagDefaultImplsHasPremiumTagViewModel = false;
        if ((dirtyFlags & 0xcL) != 0) {
            // A null model counts as having no premium tag, so the standard header shows and both
            // children get null.
            if (viewModel != null) {
                // read MoleculeWithTag.DefaultImpls.hasPremiumTag(viewModel)
                moleculeWithTagDefaultImplsHasPremiumTagViewModel = com.valbelio.itvplayer.ui.molecule.MoleculeWithTag.DefaultImpls.hasPremiumTag(viewModel);
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(moleculeWithTagDefaultImplsHasPremiumTagViewModel) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read MoleculeWithTag.DefaultImpls.hasPremiumTag(viewModel) ? View.VISIBLE : View.GONE
                int moleculeWithTagDefaultImplsHasPremiumTagViewModelViewVISIBLEViewGONE = moleculeWithTagDefaultImplsHasPremiumTagViewModel ? View.VISIBLE : View.GONE;
                // read MoleculeWithTag.DefaultImpls.hasPremiumTag(viewModel) ? View.GONE : View.VISIBLE
                int moleculeWithTagDefaultImplsHasPremiumTagViewModelViewGONEViewVISIBLE = moleculeWithTagDefaultImplsHasPremiumTagViewModel ? View.GONE : View.VISIBLE;

            // The two visibilities are opposites. With the tag, premium is VISIBLE and standard
            // GONE; without it, the reverse. So exactly one header takes space.
            premium.getRoot().setVisibility(moleculeWithTagDefaultImplsHasPremiumTagViewModelViewVISIBLEViewGONE);
            // Both children receive the model, including the hidden one, and setting it marks each
            // of them dirty for the passes below.
            premium.setViewModel(viewModel);
            standard.getRoot().setVisibility(moleculeWithTagDefaultImplsHasPremiumTagViewModelViewGONEViewVISIBLE);
            standard.setViewModel(viewModel);
        }
        }
        // The children run after their models were set above, so they show the new model in this
        // same pass, standard first.
        executeBindingsOn(standard);
        executeBindingsOn(premium);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
