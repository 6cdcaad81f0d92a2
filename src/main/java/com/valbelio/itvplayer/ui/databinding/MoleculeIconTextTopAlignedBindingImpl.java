/*
 * Applies a MoleculeIconTextTopAligned view model to the icon and text child bindings by keeping a
 * bitmask of pending changes. The constructor maps the root and both included layouts, registers
 * the children and calls invalidateAll. After that, setViewModel and the child change callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears the mask under the
 * object lock, applies constant attributes and child view models as the bits demand, then runs the
 * children's own pending bindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.AtomImage;
import com.valbelio.itvplayer.ui.atom.AtomText;
import com.valbelio.itvplayer.ui.molecule.MoleculeIconTextTopAligned;

public class MoleculeIconTextTopAlignedBindingImpl extends MoleculeIconTextTopAlignedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three bound views: index 0 is the root, which includes atom_image at index 1
        // and atom_text_body1 at index 2. The constructor's bindings[1] and bindings[2] casts rely
        // on this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"atom_image", "atom_text_body1"},
            new int[] {1, 2},
            new int[] {R.layout.atom_image,
                R.layout.atom_text_body1});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // dirty bits: 0x1 episodeGuidanceText, 0x2 icon, 0x4 viewModel, 0x8 constant attributes
    public long mDirtyFlags = -1L;

    public MoleculeIconTextTopAlignedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must match the size given to sIncludes, so that mapBindings returns an array
        // holding all three entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MoleculeIconTextTopAlignedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, which onFieldChange maps to the text child and the icon
        // child.
        super(bindingComponent, root, 2
            , (AtomTextBody1Binding) bindings[2]
            , (AtomImageBinding) bindings[1]
            );
        setContainedBinding(this.episodeGuidanceText);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.moleculeIconTextTopAlignedIcon);
        // Tags the root with this binding once the children are registered, so a later lookup from
        // the same root view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The value 0x8 alone still passes the 0xc test in
                // executeBindings (0x8 & 0xc = 0x8), so one pass sets the constant colour and
                // alignment and also re-reads the view model.
                mDirtyFlags = 0x8L;
        }
        moleculeIconTextTopAlignedIcon.invalidateAll();
        episodeGuidanceText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moleculeIconTextTopAlignedIcon.hasPendingBindings()) {
            return true;
        }
        if (episodeGuidanceText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MoleculeIconTextTopAligned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoleculeIconTextTopAligned ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        moleculeIconTextTopAlignedIcon.setLifecycleOwner(lifecycleOwner);
        episodeGuidanceText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEpisodeGuidanceText((AtomTextBody1Binding) object, fieldId);
            case 1 :
                return onChangeMoleculeIconTextTopAlignedIcon((AtomImageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEpisodeGuidanceText(AtomTextBody1Binding EpisodeGuidanceText, int fieldId) {
        // Only whole-object changes (BR._all) mark a child dirty, and any single field id returns
        // false. Bits 0x1 and 0x2 match no mask in executeBindings, so their only effect is to
        // make hasPendingBindings report true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoleculeIconTextTopAlignedIcon(AtomImageBinding MoleculeIconTextTopAlignedIcon, int fieldId) {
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
        // Copying and zeroing the mask inside the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoleculeIconTextTopAligned viewModel = mViewModel;
        AtomImage viewModelAtomImage = null;
        AtomText viewModelAtomText = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model, both children receive null in the block below.
                if (viewModel != null) {
                    // read viewModel.atomImage
                    viewModelAtomImage = viewModel.atomImage;
                    // read viewModel.atomText
                    viewModelAtomText = viewModel.atomText;
                }
        }
        // Colour and alignment depend on no variable, so they are applied only on passes where
        // invalidateAll set 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.episodeGuidanceText.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.cool_grey));
            this.episodeGuidanceText.setTextAlign(0x00800003);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.episodeGuidanceText.setViewModel(viewModelAtomText);
                this.moleculeIconTextTopAlignedIcon.setViewModel(viewModelAtomImage);
        }
        // Runs after the child view models are set, so the children bind the new values in this
        // same pass.
        executeBindingsOn(moleculeIconTextTopAlignedIcon);
        executeBindingsOn(episodeGuidanceText);
    }
}
