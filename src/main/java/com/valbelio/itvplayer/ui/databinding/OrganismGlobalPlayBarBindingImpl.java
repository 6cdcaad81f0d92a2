/*
 * Connects an OrganismGlobalPlayBar view model to a ConstraintLayout holding two toggle buttons,
 * two text lines and a progress indicator, each an included child binding. Changes arrive as bits
 * in mDirtyFlags: setViewModel sets 0x400, invalidateAll sets 0x800, and each of the ten local
 * fields (five child bindings and five view-model observables) sets one bit through onFieldChange.
 * executeBindings snapshots the bits and re-reads each observable whose mask matches. It
 * re-registers listeners on what it read, pushes the values into the children, then runs each
 * child's pending bindings. Taps on the root go through mCallback36 to _internalCallbackOnClick,
 * which calls the current view model's playBarTapped.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.organism.OrganismGlobalPlayBar;

public class OrganismGlobalPlayBarBindingImpl extends OrganismGlobalPlayBarBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root at 0 and five includes at 1 to 5, all nested directly in the
        // root, in the order the names are listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"atom_toggle_button", "atom_text_body1", "atom_text_body1", "atom_toggle_button", "atom_progress_indicator"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.atom_toggle_button,
                R.layout.atom_text_body1,
                R.layout.atom_text_body1,
                R.layout.atom_toggle_button,
                R.layout.atom_progress_indicator});
        // No views are looked up by id; every view reached is the root or one of the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 1. It forwards to _internalCallbackOnClick on this instance
     * and is attached to the root in the 0x800 branch of executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback36;

    public OrganismGlobalPlayBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array, root at 0 and the includes at 1 to 5, which the
        // next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OrganismGlobalPlayBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields, ids 0 to 9, match the cases in onFieldChange. The array is read in the
        // base constructor's parameter order, so the indices look shuffled: close button is slot
        // 4, progress 5, play/pause 1, description 3 and title 2.
        super(bindingComponent, root, 10
            , (com.valbelio.itvplayer.ui.databinding.AtomToggleButtonBinding) bindings[4]
            , (com.valbelio.itvplayer.ui.databinding.AtomProgressIndicatorBinding) bindings[5]
            , (com.valbelio.itvplayer.ui.databinding.AtomToggleButtonBinding) bindings[1]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[3]
            , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.playBarCloseButton);
        setContainedBinding(this.playBarProgressBar);
        setContainedBinding(this.playPauseToggleButton);
        setContainedBinding(this.textDescription);
        setContainedBinding(this.textTitle);
        setRootTag(root);
        // listeners
        this.mCallback36 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // mCallback36 is created before this call, so the first executeBindings has a listener to
        // attach to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x800 alone. Every read mask in executeBindings (0xc04, 0xc08, 0xc10,
                // 0xc20, 0xe00) includes 0x800, so a full invalidate re-reads every observable and
                // also runs the one-time static setup.
                mDirtyFlags = 0x800L;
        }
        playPauseToggleButton.invalidateAll();
        textTitle.invalidateAll();
        textDescription.invalidateAll();
        playBarCloseButton.invalidateAll();
        playBarProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each child in turn, returning at the first pending one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playPauseToggleButton.hasPendingBindings()) {
            return true;
        }
        if (textTitle.hasPendingBindings()) {
            return true;
        }
        if (textDescription.hasPendingBindings()) {
            return true;
        }
        if (playBarCloseButton.hasPendingBindings()) {
            return true;
        }
        if (playBarProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OrganismGlobalPlayBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrganismGlobalPlayBar ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask also includes 0x400, so a new view model re-reads all five
            // observables and moves the listeners onto its instances. It does not repeat the
            // static setup guarded by 0x800.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all five children so whatever lifecycle-aware data they observe
        // follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.playPauseToggleButton.setLifecycleOwner(lifecycleOwner);
        this.textTitle.setLifecycleOwner(lifecycleOwner);
        this.textDescription.setLifecycleOwner(lifecycleOwner);
        this.playBarCloseButton.setLifecycleOwner(lifecycleOwner);
        this.playBarProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child binding or an updateRegistration call was given. A true
        // result makes the base class request a rebind; an id outside 0 to 9 returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTextDescription((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 1 :
                return onChangePlayBarProgressBar((com.valbelio.itvplayer.ui.databinding.AtomProgressIndicatorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelExitButton((androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonToggle>) object, fieldId);
            case 4 :
                return onChangeViewModelToggleButton((androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonToggle>) object, fieldId);
            case 5 :
                return onChangeViewModelProgrammeTitle((androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomText>) object, fieldId);
            case 6 :
                return onChangePlayPauseToggleButton((com.valbelio.itvplayer.ui.databinding.AtomToggleButtonBinding) object, fieldId);
            case 7 :
                return onChangePlayBarCloseButton((com.valbelio.itvplayer.ui.databinding.AtomToggleButtonBinding) object, fieldId);
            case 8 :
                return onChangeTextTitle((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
            case 9 :
                return onChangeViewModelProgressBar((androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomProgressIndicator>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTextDescription(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding TextDescription, int fieldId) {
        // Only whole-object notifications (BR._all) count. The child bits 0x1, 0x2, 0x40, 0x80 and
        // 0x100 belong to no read mask in executeBindings, so they only make this binding pending
        // until the trailing executeBindingsOn calls run.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayBarProgressBar(com.valbelio.itvplayer.ui.databinding.AtomProgressIndicatorBinding PlayBarProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShouldShow(androidx.databinding.ObservableBoolean ViewModelShouldShow, int fieldId) {
        // ObservableBoolean and ObservableField report a set() as a BR._all change, so every
        // update of shouldShow lands here; bit 0x4 then drives only the visibility branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExitButton(androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonToggle> ViewModelExitButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelToggleButton(androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonToggle> ViewModelToggleButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProgrammeTitle(androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomText> ViewModelProgrammeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayPauseToggleButton(com.valbelio.itvplayer.ui.databinding.AtomToggleButtonBinding PlayPauseToggleButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayBarCloseButton(com.valbelio.itvplayer.ui.databinding.AtomToggleButtonBinding PlayBarCloseButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextTitle(com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding TextTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProgressBar(androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomProgressIndicator> ViewModelProgressBar, int fieldId) {
        // Bit 0x200 is tested with mask 0xe00, so a progress change re-reads only progressBar and
        // updates only the progress indicator.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread mid-bind stay for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.organism.OrganismGlobalPlayBar viewModel = mViewModel;
        // These defaults hold when the view model or an observable is null: visibility becomes
        // GONE and each child receives null.
        int viewModelShouldShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShouldShow = null;
        boolean viewModelShouldShowGet = false;
        com.valbelio.itvplayer.ui.atom.AtomButtonToggle viewModelGetExitButtonGet = null;
        com.valbelio.itvplayer.ui.atom.AtomButtonToggle viewModelGetToggleButtonGet = null;
        androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomText> viewModelProgrammeTitle = null;
        com.valbelio.itvplayer.ui.atom.AtomProgressIndicator viewModelProgressBarGet = null;
        androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonToggle> viewModelGetExitButton = null;
        androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomButtonToggle> viewModelGetToggleButton = null;
        com.valbelio.itvplayer.ui.atom.AtomText viewModelProgrammeTitleGet = null;
        androidx.databinding.ObservableField<com.valbelio.itvplayer.ui.atom.AtomProgressIndicator> viewModelProgressBar = null;

        // 0xe3c is the union of every view-model-related bit (0x4, 0x8, 0x10, 0x20, 0x200, 0x400,
        // 0x800), so child-only bits skip all the reads below.
        if ((dirtyFlags & 0xe3cL) != 0) {


            // Example: shouldShow.set(true) sets 0x4, and 0x4 & 0xc04 is non-zero, so only this
            // block runs and the root later becomes VISIBLE.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShow
                        viewModelShouldShow = viewModel.shouldShow;
                    }
                    // Ties local field 2 to the observable just read, even when it is null, so
                    // later changes call onFieldChange with id 2; a different or null observable
                    // replaces the old registration.
                    updateRegistration(2, viewModelShouldShow);


                    if (viewModelShouldShow != null) {
                        // read viewModel.shouldShow.get()
                        viewModelShouldShowGet = viewModelShouldShow.get();
                    }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelShouldShowGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.shouldShow.get() ? View.VISIBLE : View.GONE
                    viewModelShouldShowViewVISIBLEViewGONE = ((viewModelShouldShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {



                    // Read through getExitButton(), and the toggle button through
                    // getToggleButton(), whereas shouldShow, programmeTitle and progressBar are
                    // read as fields.
                    if (viewModel != null) {
                        // read viewModel.getExitButton()
                        viewModelGetExitButton = viewModel.getExitButton();
                    }
                    updateRegistration(3, viewModelGetExitButton);


                    if (viewModelGetExitButton != null) {
                        // read viewModel.getExitButton().get()
                        viewModelGetExitButtonGet = viewModelGetExitButton.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getToggleButton()
                        viewModelGetToggleButton = viewModel.getToggleButton();
                    }
                    updateRegistration(4, viewModelGetToggleButton);


                    if (viewModelGetToggleButton != null) {
                        // read viewModel.getToggleButton().get()
                        viewModelGetToggleButtonGet = viewModelGetToggleButton.get();
                    }
            }
            // programmeTitle supplies textTitle's content; a set() on it sets 0x20, which matches
            // only this block and the textTitle update below.
            if ((dirtyFlags & 0xc20L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.programmeTitle
                        viewModelProgrammeTitle = viewModel.programmeTitle;
                    }
                    updateRegistration(5, viewModelProgrammeTitle);


                    if (viewModelProgrammeTitle != null) {
                        // read viewModel.programmeTitle.get()
                        viewModelProgrammeTitleGet = viewModelProgrammeTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBar
                        viewModelProgressBar = viewModel.progressBar;
                    }
                    updateRegistration(9, viewModelProgressBar);


                    if (viewModelProgressBar != null) {
                        // read viewModel.progressBar.get()
                        viewModelProgressBarGet = viewModelProgressBar.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc04L) != 0) {

            // Runs when shouldShow or the view model changed or on a full invalidate; GONE hides
            // the whole bar and frees its layout space.
            this.mboundView0.setVisibility(viewModelShouldShowViewVISIBLEViewGONE);
        }
        // Setup that depends on no view-model value, so it runs only after invalidateAll, which
        // the constructor calls, and is not repeated by setViewModel or observable changes.
        if ((dirtyFlags & 0x800L) != 0) {

            // The listener is installed whatever the view model is; a null view model is handled
            // at click time.
            this.mboundView0.setOnClickListener(mCallback36);
            // The root gets an accessibility action label, and the close and play/pause buttons'
            // roots each get both a content description and an action label, all from string
            // resources.
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.talkbackAction(this.mboundView0, this.mboundView0.getResources().getString(R.string.talkback_action_continue_watching));
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.contentDescription(this.playBarCloseButton.getRoot(), getRoot().getResources().getString(R.string.talkback_continue_watching_close));
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.talkbackAction(this.playBarCloseButton.getRoot(), getRoot().getResources().getString(R.string.talkback_action_continue_watching_close));
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.contentDescription(this.playPauseToggleButton.getRoot(), getRoot().getResources().getString(R.string.talkback_continue_watching_play));
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.talkbackAction(this.playPauseToggleButton.getRoot(), getRoot().getResources().getString(R.string.talkback_action_continue_watching_play));
            // The description line is fixed text: one line, upper-cased, in R.color.cool_grey. The
            // title line gets only colour and line limit here, because its content comes from
            // programmeTitle below.
            this.textDescription.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.cool_grey));
            this.textDescription.setMaxLines(1);
            this.textDescription.setStaticText(getRoot().getResources().getString(R.string.continue_watching_title));
            this.textDescription.setTextAllCaps(true);
            this.textTitle.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.white));
            this.textTitle.setMaxLines(1);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                // A null view model or observable pushes null, replacing whatever view model the
                // child held before.
                this.playBarCloseButton.setViewModel(viewModelGetExitButtonGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

                this.playBarProgressBar.setViewModel(viewModelProgressBarGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                this.playPauseToggleButton.setViewModel(viewModelGetToggleButtonGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                this.textTitle.setViewModel(viewModelProgrammeTitleGet);
        }
        // Flushes each child's pending bindings now, so values set above and child-only changes
        // are applied in this same pass.
        executeBindingsOn(playPauseToggleButton);
        executeBindingsOn(textTitle);
        executeBindingsOn(textDescription);
        executeBindingsOn(playBarCloseButton);
        executeBindingsOn(playBarProgressBar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valbelio.itvplayer.ui.organism.OrganismGlobalPlayBar viewModel = mViewModel;


        // sourceId is not inspected, since mCallback36 is the only listener. The view model is
        // read at click time, so one set later takes effect without re-registering, and a null one
        // makes the tap do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.playBarTapped();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textDescription
        flag 1 (0x2L): playBarProgressBar
        flag 2 (0x4L): viewModel.shouldShow
        flag 3 (0x8L): viewModel.exitButton
        flag 4 (0x10L): viewModel.toggleButton
        flag 5 (0x20L): viewModel.programmeTitle
        flag 6 (0x40L): playPauseToggleButton
        flag 7 (0x80L): playBarCloseButton
        flag 8 (0x100L): textTitle
        flag 9 (0x200L): viewModel.progressBar
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.shouldShow.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.shouldShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
