/*
 * Binds the email verification prompt view model for the wide-screen variant of the layout: a
 * ConstraintLayout root with an included body text, secondary button and image-only button.
 * setViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags. executeBindings
 * takes those bits under a lock, re-reads the matching view-model fields, re-registers their
 * listeners, passes values to the children and sets the root visibility. Lifecycle owner and
 * invalidation are forwarded to the three includes, and their bindings are executed after every
 * pass.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class OrganismEmailVerificationPromptBindingSw600dpImpl extends OrganismEmailVerificationPromptBinding  {

    /**
     * Four slots: the root at index 0 and its three includes at indices 1, 2 and 3, which the
     * array constructor casts back into typed child bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because the code reaches no views other than the root and the includes.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"atom_text_body1", "atom_button_secondary", "atom_button_image_only"},
            new int[] {1, 2, 3},
            new int[] {R.layout.atom_text_body1, R.layout.atom_button_secondary,
                R.layout.atom_button_image_only});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the slot array from the inflated root using sIncludes, then delegates to the array
     * constructor.
     */
    public OrganismEmailVerificationPromptBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OrganismEmailVerificationPromptBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six cases of onFieldChange; slots 3, 2 and 1 supply the close
        // button, verify button and text bindings.
        super(bindingComponent, root, 6
            , (com.valbelio.itvplayer.ui.databinding.AtomButtonImageOnlyBinding) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.AtomButtonSecondaryBinding) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[1]
            );
        // Ties the close button binding to this parent binding.
        setContainedBinding(this.buttonClose);
        setContainedBinding(this.buttonVerify);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.textVerify);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x80 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 lies inside every mask tested in executeBindings, so this single bit makes
                // the next pass read every view-model field and apply the resource-based values.
                mDirtyFlags = 0x80L;
        }
        textVerify.invalidateAll();
        buttonVerify.invalidateAll();
        buttonClose.invalidateAll();
        // Rebind is requested after the children are invalidated, so they are refreshed in the
        // same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as this binding or any one child still has work, checked in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (textVerify.hasPendingBindings()) {
            return true;
        }
        if (buttonVerify.hasPendingBindings()) {
            return true;
        }
        if (buttonClose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is ignored and reported with false; a mismatched type
        // fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.organism.OrganismEmailVerificationPrompt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.organism.OrganismEmailVerificationPrompt ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 sits in 0xc2, 0xc4 and 0xc8, so all three view-model fields are re-read on the
            // next pass, while the 0x80 resource block is skipped.
            mDirtyFlags |= 0x40L;
        }
        // Listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps every include on the same lifecycle owner as this binding.
        textVerify.setLifecycleOwner(lifecycleOwner);
        buttonVerify.setLifecycleOwner(lifecycleOwner);
        buttonClose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n marks bit 1 << n; for instance, id 1 (verifyButton) marks 0x2. Other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonClose((com.valbelio.itvplayer.ui.databinding.AtomButtonImageOnlyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyButton((androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonSecondary>) object, fieldId);
            case 2 :
                return onChangeViewModelCloseButton((androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly>) object, fieldId);
            case 3 :
                return onChangeViewModelShouldShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeButtonVerify((com.valbelio.itvplayer.ui.databinding.AtomButtonSecondaryBinding) object, fieldId);
            case 5 :
                return onChangeTextVerify((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeButtonClose(com.valbelio.itvplayer.ui.databinding.AtomButtonImageOnlyBinding ButtonClose, int fieldId) {
        // Whole-object changes only; a specific property id leaves the flags alone. Bit 0x1
        // appears in no executeBindings mask, so it only affects hasPendingBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVerifyButton(androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonSecondary> ViewModelVerifyButton, int fieldId) {
        // Bit 1 belongs to mask 0xc2 and triggers a fresh read of verifyButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCloseButton(androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly> ViewModelCloseButton, int fieldId) {
        // Bit 2 belongs to mask 0xc4 and triggers a fresh read of closeButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShouldShow(androidx.databinding.ObservableBoolean ViewModelShouldShow, int fieldId) {
        // Bit 3 belongs to mask 0xc8 and triggers a fresh visibility computation.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonVerify(com.valbelio.itvplayer.ui.databinding.AtomButtonSecondaryBinding ButtonVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextVerify(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding TextVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means changes made during this pass land in
            // mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model or field, children receive null and the root is hidden, since
        // shouldShow reads false.
        int viewModelShouldShowViewVISIBLEViewGONE = 0;
        boolean viewModelShouldShowGet = false;
        com.valbelio.itvplayer.ui.atom.AtomButtonSecondary viewModelVerifyButtonVerifyVal = null;
        com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly viewModelCloseButtonVal = null;
        com.valbelio.itvplayer.ui.organism.OrganismEmailVerificationPrompt viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShouldShow = null;
        androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonSecondary> viewModelVerifyButton = null;
        androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly> viewModelCloseButton = null;

        // True when any of bits 1, 2, 3, 6 or 7 is set.
        if ((dirtyFlags & 0xceL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyButton
                        viewModelVerifyButton = viewModel.verifyButton;
                    }
                // Moves the listener for local field 1 to whatever ObservableField the view model
                // now holds, or drops it for null.
                updateRegistration(1, viewModelVerifyButton);


                if (viewModelVerifyButton != null) {
                    // read viewModel.verifyButton.get()
                    viewModelVerifyButtonVerifyVal = viewModelVerifyButton.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.closeButton
                        viewModelCloseButton = viewModel.closeButton;
                    }
                // Listener for local field 2 follows the current closeButton field.
                updateRegistration(2, viewModelCloseButton);


                if (viewModelCloseButton != null) {
                    // read viewModel.closeButton.get()
                    viewModelCloseButtonVal = viewModelCloseButton.get();
                }




            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.shouldShow
                        viewModelShouldShow = viewModel.shouldShow;
                    }
                // Listener for local field 3 follows the current shouldShow field.
                updateRegistration(3, viewModelShouldShow);


                if (viewModelShouldShow != null) {
                    // read viewModel.shouldShow.get()
                    viewModelShouldShowGet = viewModelShouldShow.get();
                }


                // The extra bits only record which visibility was chosen, on the local copy.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelShouldShowGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read ViewModelShouldShow ? VISIBLE : GONE
                viewModelShouldShowViewVISIBLEViewGONE = ((viewModelShouldShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A child is handed a new value only when its mask matched, so an unrelated change leaves
        // it as it was.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.buttonClose.setViewModel(viewModelCloseButtonVal);
        }
        // On full invalidation, only button padding and the static text are applied here; this
        // block sets no content description or talkback action.
        if ((dirtyFlags & 0x80L) != 0) {

            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.setPaddingLeft(this.buttonVerify.getRoot(), getRoot().getResources().getDimension(R.dimen.email_verification_prompt_button_padding));
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.setPaddingRight(this.buttonVerify.getRoot(), getRoot().getResources().getDimension(R.dimen.email_verification_prompt_button_padding));
            this.textVerify.setStaticText(getRoot().getResources().getString(R.string.verify_mail_address));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.buttonVerify.setViewModel(viewModelVerifyButtonVerifyVal);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView0.setVisibility(viewModelShouldShowViewVISIBLEViewGONE);
        }
        // Included bindings execute last so they pick up the values passed to them above.
        executeBindingsOn(textVerify);
        executeBindingsOn(buttonVerify);
        executeBindingsOn(buttonClose);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonClose
        flag 1 (0x2L): viewModel.verifyButton
        flag 2 (0x4L): viewModel.closeButton
        flag 3 (0x8L): viewModel.shouldShow
        flag 4 (0x10L): buttonVerify
        flag 5 (0x20L): textVerify
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.shouldShow ? VISIBLE : GONE
        flag 9 (0x200L): viewModel.shouldShow ? VISIBLE : GONE
    flag mapping end*/
}
