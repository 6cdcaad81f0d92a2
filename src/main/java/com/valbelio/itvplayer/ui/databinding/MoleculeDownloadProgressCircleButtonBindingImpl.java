/*
 * Binds a ConstraintLayout holding two included child bindings, a live progress indicator and an
 * image-only button, to a MoleculeDownloadProgressCircleButton view model. Setting the view model,
 * or a change in one of the observed LiveData objects, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the values whose bits
 * are set. It walks viewModel.downloadButtonViewModel.circleStateEmitter to the current state,
 * observes both the emitter and that state's indicator, and then feeds the indicator and the image
 * button to the children. Invalidation, pending checks and the lifecycle owner are all forwarded
 * to both children.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;

public class MoleculeDownloadProgressCircleButtonBindingImpl extends MoleculeDownloadProgressCircleButtonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 0 (the root) includes two layouts whose bindings go to slots 1 and 2 of the
        // three-slot array filled by mapBindings. The constructor reads those same slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"atom_live_progress_indicator", "atom_button_image_only"},
            new int[] {1, 2},
            new int[] {com.valbelio.itvplayer.ui.R.layout.atom_live_progress_indicator,
                com.valbelio.itvplayer.ui.R.layout.atom_button_image_only});
        // No view besides the root and the two includes is looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final com.valbelio.itvplayer.ui.databinding.AtomButtonImageOnlyBinding mboundView01;

    public MoleculeDownloadProgressCircleButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MoleculeDownloadProgressCircleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the superclass field atomLiveProgressIndicator. The 3 is the number of
        // locally observed fields, which matches the three cases handled by onFieldChange.
        super(bindingComponent, root, 3
            , (com.valbelio.itvplayer.ui.databinding.AtomLiveProgressIndicatorBinding) bindings[1]
            );
        setContainedBinding(this.atomLiveProgressIndicator);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag from the layout is cleared here, before setRootTag marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.valbelio.itvplayer.ui.databinding.AtomButtonImageOnlyBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Construction ends with everything marked dirty. The first executeBindings therefore sets
        // padding, visibility and the child inputs even if no view model was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. Bit 0x10 alone falls inside every mask
                // tested in executeBindings (0x1e, 0x1c, 0x18, 0x10), so it stands in for all
                // other bits. This assignment also replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        atomLiveProgressIndicator.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first, and the children are
            // asked only when none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (atomLiveProgressIndicator.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves state unchanged and returns
        // false, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x18, 0x1c and 0x1e, so a new view model reruns visibility,
            // the whole state chain and the image button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so the LiveData they observe follows the same
        // lifecycle as this binding's.
        atomLiveProgressIndicator.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 are the slots passed to updateLiveDataRegistration in executeBindings. Id 0
        // is routed to the handler for the included indicator binding.
        switch (localFieldId) {
            case 0 :
                return onChangeAtomLiveProgressIndicator((com.valbelio.itvplayer.ui.databinding.AtomLiveProgressIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicator((com.valbelio.itvplayer.ui.atom.AtomLiveProgressIndicator) object, fieldId);
            case 2 :
                return onChangeViewModelDownloadButtonViewModelCircleStateLiveData((androidx.lifecycle.LiveData<com.valbelio.itvplayer.ui.molecule.ProgressCircleState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAtomLiveProgressIndicator(com.valbelio.itvplayer.ui.databinding.AtomLiveProgressIndicatorBinding AtomLiveProgressIndicator, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. A change to a single
        // field returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicator(com.valbelio.itvplayer.ui.atom.AtomLiveProgressIndicator ViewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is inside mask 0x1e only. This change re-reads the chain and resets
                    // the indicator's live data, but it leaves the image button and visibility
                    // alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDownloadButtonViewModelCircleStateLiveData(androidx.lifecycle.LiveData<com.valbelio.itvplayer.ui.molecule.ProgressCircleState> ViewModelDownloadButtonViewModelCircleStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is inside masks 0x1e and 0x1c. A new state value re-reads the chain
                    // and updates both the indicator and the image button, but leaves visibility
                    // alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valbelio.itvplayer.ui.molecule.ProgressCircleState> viewModelDownloadButtonViewModelCircleStateLiveData = null;
        com.valbelio.itvplayer.ui.atom.AtomLiveProgressIndicator viewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicator = null;
        com.valbelio.itvplayer.ui.download.DownloadButtonViewModel viewModelDownloadButtonViewModel = null;
        int videoViewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicatorVisibility = 0x0;
        com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton viewModel = mViewModel;
        com.valbelio.itvplayer.ui.molecule.ProgressCircleState viewModelDownloadButtonViewModelCircleStateLiveDataValue = null;
        com.valbelio.itvplayer.ui.atom.LiveProgressState videoViewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicatorValue = null;
        com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly viewModelDownloadButtonViewModelCircleStateLiveDataValueImageButton = null;

        // Mask 0x1e covers bits 0x2, 0x4, 0x8 and 0x10. Bit 0x1 on its own enters none of the
        // blocks below, and only the child rebinds at the end run.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                    // A null view model makes both children INVISIBLE, so they keep their space;
                    // any non-null one makes them VISIBLE. For example, setViewModel(null) sets
                    // 0x8, and 0x8 & 0x18 is non-zero, so both roots become INVISIBLE.
                    videoViewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicatorVisibility = ((viewModel) == (null)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if ((videoViewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicatorVisibility) == (android.view.View.INVISIBLE)) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Each step of the chain is null-guarded. A null anywhere leaves the later values
                // null, and the children then receive null.
                if (viewModel != null) {
                    // read viewModel.downloadButtonViewModel
                    viewModelDownloadButtonViewModel = viewModel.downloadButtonViewModel;
                }


                if (viewModelDownloadButtonViewModel != null) {
                    // read viewModel.downloadButtonViewModel.circleStateEmitter
                    viewModelDownloadButtonViewModelCircleStateLiveData = viewModelDownloadButtonViewModel.circleStateEmitter;
                }
                // Registering the current emitter in slot 2 moves observation to it. Passing null
                // drops any earlier registration in that slot.
                updateLiveDataRegistration(2, viewModelDownloadButtonViewModelCircleStateLiveData);


                if (viewModelDownloadButtonViewModelCircleStateLiveData != null) {
                    // read viewModel.downloadButtonViewModel.circleStateEmitter.value
                    viewModelDownloadButtonViewModelCircleStateLiveDataValue = viewModelDownloadButtonViewModelCircleStateLiveData.getValue();
                }


                if (viewModelDownloadButtonViewModelCircleStateLiveDataValue != null) {
                    // read viewModel.downloadButtonViewModel.circleStateEmitter.value.atomLiveProgressIndicator
                    viewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicator = viewModelDownloadButtonViewModelCircleStateLiveDataValue.atomLiveProgressIndicator;
                }
                // Slot 1 follows the indicator of the current state in the same way, so replacing
                // the state also replaces what is observed here.
                updateLiveDataRegistration(1, viewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicator);


                if (viewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicator != null) {
                    // read viewModel.downloadButtonViewModel.circleStateEmitter.value.atomLiveProgressIndicator.value
                    videoViewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicatorValue = viewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicator.getValue();
                }
        }
        // Mask 0x1c leaves out 0x2, so a change that touches only the indicator's own data does
        // not reset the image button.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModelDownloadButtonViewModelCircleStateLiveDataValue != null) {
                    // read viewModel.downloadButtonViewModel.circleStateEmitter.value.imageButton
                    viewModelDownloadButtonViewModelCircleStateLiveDataValueImageButton = viewModelDownloadButtonViewModelCircleStateLiveDataValue.imageButton;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.atomLiveProgressIndicator.getRoot().setVisibility(videoViewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicatorVisibility);
            this.mboundView01.getRoot().setVisibility(videoViewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicatorVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.atomLiveProgressIndicator.setLiveData(videoViewModelDownloadButtonViewModelCircleStateLiveDataAtomLiveProgressIndicator);
        }
        // Padding depends on no variable, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView01.setPadding(0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView01.setViewModel(viewModelDownloadButtonViewModelCircleStateLiveDataValueImageButton);
        }
        // The children run their own pending bindings last, after they have received the values
        // set above.
        executeBindingsOn(atomLiveProgressIndicator);
        executeBindingsOn(mboundView01);
    }
    // Dirty bits: 0x1 included indicator binding, 0x2 indicator live data,
    // 0x4 circle state live data, 0x8 view model, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
