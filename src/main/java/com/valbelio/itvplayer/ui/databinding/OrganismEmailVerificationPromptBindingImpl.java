/*
 * Binds an email verification prompt view model to a ConstraintLayout root that holds three
 * included child bindings: a body text, a secondary button and an image-only button. Changes are
 * recorded as bits in mDirtyFlags. setViewModel, invalidateAll and observable callbacks routed
 * through onFieldChange set those bits, and executeBindings later takes and clears them. That pass
 * re-reads only the view-model fields whose bits are set, hands their values to the child bindings
 * and sets the root visibility. Child bindings are flushed at the end of every pass, and lifecycle
 * owner and invalidation are forwarded to all three.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class OrganismEmailVerificationPromptBindingImpl extends OrganismEmailVerificationPromptBinding  {

    /**
     * Describes four binding slots: slot 0 is the root, and its three included layouts fill slots
     * 1, 2 and 3, which are the indices the array constructor reads back.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No extra views are looked up by id; the class only touches the root and the three includes.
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
     * Maps the inflated root into the four-slot array laid out by sIncludes and hands it to the
     * array constructor.
     */
    public OrganismEmailVerificationPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OrganismEmailVerificationPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots are reserved, one for each case in onFieldChange; the
        // included bindings come from slots 3, 2 and 1 of the mapped array.
        super(bindingComponent, root, 6
            , (com.valbelio.itvplayer.ui.databinding.AtomButtonImageOnlyBinding) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.AtomButtonSecondaryBinding) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[1]
            );
        // Registers each include as a child of this binding, so the child belongs to this one.
        setContainedBinding(this.buttonClose);
        setContainedBinding(this.buttonVerify);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.textVerify);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones; this call replaces that
        // with 0x80 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 7 is set, but every mask tested in executeBindings (0xce, 0xc2, 0xc4,
                // 0xc8, 0x80) contains it. A full invalidation therefore reruns every branch,
                // including the static resource block.
                mDirtyFlags = 0x80L;
        }
        textVerify.invalidateAll();
        buttonVerify.invalidateAll();
        buttonClose.invalidateAll();
        // Children are invalidated before the rebind is requested, so the coming pass refreshes
        // them through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; children are then asked in turn, stopping
            // at the first one with pending work.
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
        // Only the viewModel id is recognised; any other id changes nothing and returns false. A
        // value of the wrong type makes the cast throw ClassCastException.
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
            // Bit 6 is in 0xc2, 0xc4 and 0xc8, so a new view model makes the next pass re-read
            // verifyButton, closeButton and shouldShow and re-register their listeners. The 0x80
            // static block is not rerun.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings observe with the same lifecycle owner as this one.
        textVerify.setLifecycleOwner(lifecycleOwner);
        buttonVerify.setLifecycleOwner(lifecycleOwner);
        buttonClose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId n sets dirty bit 1 << n; for example, id 3 (shouldShow) sets 0x8. Ids
        // outside 0 to 5 mark nothing and return false.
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
        // Only a whole-object change (BR._all) marks the binding dirty; any single property id
        // returns false with no bit set. Bit 0x1 is in no mask of executeBindings, so it only
        // keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVerifyButton(androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonSecondary> ViewModelVerifyButton, int fieldId) {
        // Bit 1 joins 0x40 and 0x80 in mask 0xc2, which re-reads verifyButton and passes its value
        // on.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCloseButton(androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly> ViewModelCloseButton, int fieldId) {
        // Bit 2 feeds mask 0xc4, so the close button value is re-read and handed to its child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShouldShow(androidx.databinding.ObservableBoolean ViewModelShouldShow, int fieldId) {
        // Bit 3 feeds mask 0xc8, which recomputes the root visibility.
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
            // Copying and clearing happen in one locked step, so a change arriving while views are
            // updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or one of its fields is null: the child view
        // models become null and shouldShow reads false.
        int viewModelShouldShowViewVISIBLEViewGONE = 0;
        boolean viewModelShouldShowGet = false;
        com.valbelio.itvplayer.ui.atom.AtomButtonSecondary viewModelVerifyButtonVerifyVal = null;
        com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly viewModelCloseButtonVal = null;
        com.valbelio.itvplayer.ui.organism.OrganismEmailVerificationPrompt viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShouldShow = null;
        androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonSecondary> viewModelVerifyButton = null;
        androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly> viewModelCloseButton = null;

        // 0xce combines bits 1, 2, 3, 6 and 7, any of which calls for at least one view-model
        // read.
        if ((dirtyFlags & 0xceL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyButton
                        viewModelVerifyButton = viewModel.verifyButton;
                    }
                // Re-subscribes local field 1 to the current ObservableField, or to nothing when
                // it is null, so later set() calls reach onChangeViewModelVerifyButton.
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
                // Same re-subscription for local field 2, so changes reach
                // onChangeViewModelCloseButton.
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
                // Local field 3 now follows the current ObservableBoolean.
                updateRegistration(3, viewModelShouldShow);


                if (viewModelShouldShow != null) {
                    // read viewModel.shouldShow.get()
                    viewModelShouldShowGet = viewModelShouldShow.get();
                }


                // Bits 0x100 and 0x200 record which side of the visibility choice was taken, and
                // are set on the local copy only.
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
        // Each child is updated only when its own mask was hit, so a change to shouldShow alone
        // (0x8) leaves both buttons untouched.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.buttonClose.setViewModel(viewModelCloseButtonVal);
        }
        // Strings and dimensions from resources do not depend on the view model, so they are
        // applied only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.contentDescription(this.buttonClose.getRoot(), getRoot().getResources().getString(R.string.talkback_close_email_verification));
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.talkbackAction(this.buttonClose.getRoot(), getRoot().getResources().getString(R.string.talkback_action_close_email_verification));
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.setPaddingLeft(this.buttonVerify.getRoot(), getRoot().getResources().getDimension(R.dimen.email_verification_prompt_button_padding));
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.setPaddingRight(this.buttonVerify.getRoot(), getRoot().getResources().getDimension(R.dimen.email_verification_prompt_button_padding));
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.talkbackAction(this.buttonVerify.getRoot(), getRoot().getResources().getString(R.string.talkback_action_email_verification_button));
            this.textVerify.setStaticText(getRoot().getResources().getString(R.string.verify_mail_address));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.buttonVerify.setViewModel(viewModelVerifyButtonVerifyVal);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView0.setVisibility(viewModelShouldShowViewVISIBLEViewGONE);
        }
        // Children run last so they render, in this same pass, the view models just handed to
        // them.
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
