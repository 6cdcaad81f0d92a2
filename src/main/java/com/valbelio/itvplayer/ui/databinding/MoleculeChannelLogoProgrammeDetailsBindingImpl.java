/*
 * Concrete binding for the default molecule_channel_logo_programme_details layout, whose text slot
 * includes atom_text_body1. The constructor maps the inflated tree into a four-slot array, links
 * the nested image and text bindings, and forces a first full bind. Changes set bits in
 * mDirtyFlags while holding this object's lock. executeBindings takes and clears those bits. When
 * a view-model change or a full invalidation is pending, it pushes the view model's logo and text
 * into the nested bindings, then runs the nested bindings' own pending work.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;

public class MoleculeChannelLogoProgrammeDetailsBindingImpl extends MoleculeChannelLogoProgrammeDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its included layouts fill slot 1 (image) and slot 2 (body text).
        // The count of 4 leaves slot 3 for the divider registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"atom_image", "atom_text_body1"},
            new int[] {1, 2},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_image,
                com.valbelio.itvplayer.ui.R.layout.atom_text_body1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valbelio.itvplayer.ui.R.id.divider, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MoleculeChannelLogoProgrammeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-element array using the slot numbers above. The
        // next constructor casts those elements by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MoleculeChannelLogoProgrammeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: one observed field for logo and one for text, matching
        // localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.AtomImageBinding) bindings[1]
            , (androidx.databinding.ViewDataBinding) bindings[2]
            );
        // Makes logo a child of this binding, so rebind requests from logo are passed up through
        // this binding.
        setContainedBinding(this.logo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's binding tag on the root view once the root has been mapped.
        this.mboundView0.setTag(null);
        setContainedBinding(this.text);
        // Tags the root with this binding so a later bind or getBinding on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-invalidation bit, invalidates both
        // nested bindings and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending logo or text bits are dropped. That
                // loses nothing, because executeBindings tests only the 0xc mask, and bit 3 falls
                // inside it.
                mDirtyFlags = 0x8L;
        }
        logo.invalidateAll();
        text.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either nested binding has dirty state. The lock
        // covers only the read of this binding's flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (logo.hasPendingBindings()) {
            return true;
        }
        if (text.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.molecule.MoleculeChannelLogoProgrammeDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.molecule.MoleculeChannelLogoProgrammeDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending, such as a full invalidation that has not yet been
            // bound.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's viewModel property, then schedules the rebind that
        // pushes the new value to the nested bindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to both nested bindings so their lifecycle-aware data follows the
        // same owner.
        logo.setLifecycleOwner(lifecycleOwner);
        text.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is logo and 1 is text, in the order given to the constructor's field
        // count. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLogo((com.valbelio.itvplayer.ui.databinding.AtomImageBinding) object, fieldId);
            case 1 :
                return onChangeText((androidx.databinding.ViewDataBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLogo(com.valbelio.itvplayer.ui.databinding.AtomImageBinding Logo, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. A change to a single property returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeText(androidx.databinding.ViewDataBinding Text, int fieldId) {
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
            // Snapshots and clears the flags inside the lock. Changes that arrive during this pass
            // then set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.molecule.MoleculeChannelLogoProgrammeDetails viewModel = mViewModel;
        com.valbelio.itvplayer.ui.atom.AtomImage viewModelLogo = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelText = null;

        // 0xc covers bit 2 (view model set) and bit 3 (full invalidation). After setViewModel the
        // flags are 0x4, and 0x4 & 0xc = 0x4, so the view model is read. Flags of 0x1 alone give 0
        // and skip this block.
        if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel
                viewModel = mViewModel;

                // A null view model leaves both values null, so the nested bindings are cleared
                // rather than keeping old content.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                    // read viewModel.logo
                    viewModelLogo = viewModel.logo;
                }
        }
        // The text binding is cast to the body1 type that this layout includes. A dirty logo or
        // text bit on its own never reaches this push.
        if ((dirtyFlags & 0xcL) != 0) {

            this.logo.setViewModel(viewModelLogo);
            ((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) this.text).setViewModel(viewModelText);
        }
        // Runs each nested binding's pending work on every pass, even when nothing was pushed, so
        // changes made inside them still apply.
        executeBindingsOn(logo);
        executeBindingsOn(text);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logo
        flag 1 (0x2L): text
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
