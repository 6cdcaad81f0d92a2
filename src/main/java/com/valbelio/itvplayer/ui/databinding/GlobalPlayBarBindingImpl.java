/*
 * Binds a play-bar layout to a GlobalPlayBar view model. The layout is a ConstraintLayout root
 * that holds two toggle-button includes, two text includes and a progress-indicator include.
 * Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits and re-reads only the view-model fields
 * whose own bit, or the viewModel or invalidateAll bit, is set. It re-registers observers on those
 * fields, pushes the values into the root and the includes, and then runs each include's own
 * pending bindings. Taps on the root go through mCallback1 to the view model's playBarTapped.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.common.ButtonToggle;
import com.valbelio.itvplayer.ui.common.views.common.ProgressIndicator;
import com.valbelio.itvplayer.ui.common.views.common.Text;
import com.valbelio.itvplayer.ui.common.views.globalplaybar.GlobalPlayBar;
import com.valbelio.itvplayer.ui.generated.callback.OnClickListener;

/**
 * Implements the click Listener so that mCallback1 can report a tap back through
 * _internalCallbackOnClick.
 */
public class GlobalPlayBarBindingImpl extends GlobalPlayBarBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three arrays are parallel and describe includes inside root slot 0. The i-th layout
        // name, binding slot and layout resource must line up, so slots 1 to 5 are toggle, text,
        // text, toggle and progress, in that order.
        sIncludes.setIncludes(0, 
            new String[] {"toggle_button", "text_body1", "text_body1", "toggle_button", "progress_indicator"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.toggle_button, R.layout.text_body1, R.layout.text_body1, R.layout.toggle_button, R.layout.progress_indicator});
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback1;

    /**
     * mapBindings walks the root and fills a six-entry array: the root goes at index 0 and the
     * five include bindings at 1 to 5, as sIncludes describes. The null last argument means no
     * plain views are looked up by id.
     */
    public GlobalPlayBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private GlobalPlayBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of local observable ids, 0 to 9, used by onFieldChange and
        // updateRegistration. The includes are passed in the base class's parameter order, not
        // slot order, so reordering either list would hand the wrong binding to a field.
        super(bindingComponent, root, 10
            , (ToggleButtonBinding) bindings[4]
            , (ProgressIndicatorBinding) bindings[5]
            , (ToggleButtonBinding) bindings[1]
            , (TextBody1Binding) bindings[3]
            , (TextBody1Binding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the root is not treated as a
        // bound view again.
        this.mboundView0.setTag(null);
        // Marks each include as contained by this binding, so a rebind that an include requests is
        // routed through this binding.
        setContainedBinding(this.playBarCloseButton);
        setContainedBinding(this.playBarProgressBar);
        setContainedBinding(this.playPauseToggleButton);
        setContainedBinding(this.textDescription);
        setContainedBinding(this.textTitle);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with the invalidateAll bit alone, so the first
        // pass runs the one-time setup and every view-model block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits set earlier are dropped. That does no
                // harm because 0x800 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x800L;
        }
        // Each include keeps its own dirty flags, so each one must be invalidated separately.
        playPauseToggleButton.invalidateAll();
        textTitle.invalidateAll();
        textDescription.invalidateAll();
        playBarCloseButton.invalidateAll();
        playBarProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use. After that, any include with
        // outstanding work also counts as pending.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.common.views.globalplaybar.GlobalPlayBar) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.common.views.globalplaybar.GlobalPlayBar ViewModel) {
        // The field is stored outside the lock. Bit 0x400 is in every view-model mask, so the next
        // pass re-reads and re-registers all five observable fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so that all of them observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        playPauseToggleButton.setLifecycleOwner(lifecycleOwner);
        textTitle.setLifecycleOwner(lifecycleOwner);
        textDescription.setLifecycleOwner(lifecycleOwner);
        playBarCloseButton.setLifecycleOwner(lifecycleOwner);
        playBarProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n maps to dirty bit 1<<n, for example id 9 to 0x200. Only a whole-object change
        // (BR._all) counts; any other fieldId returns false and marks nothing. Ids 2 to 5 and 9
        // are the view-model observables registered in executeBindings, and the rest belong to
        // includes.
        switch (localFieldId) {
            case 0 :
                // included text binding
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangePlayBarProgressBar((ProgressIndicatorBinding) object, fieldId);
            case 2 :
                return onChangeShouldShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelExitButton((ObservableField<ButtonToggle>) object, fieldId);
            case 4 :
                return onChangeViewModelToggleButton((ObservableField<ButtonToggle>) object, fieldId);
            case 5 :
                return onChangeViewModelProgrammeTitle((ObservableField<Text>) object, fieldId);
            case 6 :
                // included toggle button binding
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                // included toggle button binding
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                // included text binding
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                return onChangeViewModelProgressBar((ObservableField<ProgressIndicator>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper follows the same rule: set its own bit and return true only for
     * BR._all.
     */
    private boolean onChangePlayBarProgressBar(ProgressIndicatorBinding PlayBarProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls under mask 0xc04, which recomputes the root's visibility.
     */
    private boolean onChangeShouldShow(androidx.databinding.ObservableBoolean ShouldShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExitButton(ObservableField<ButtonToggle> ViewModelExitButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToggleButton(ObservableField<ButtonToggle> ViewModelToggleButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgrammeTitle(ObservableField<Text> ViewModelProgrammeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 falls under mask 0xe00, which refreshes the progress include.
     */
    private boolean onChangeViewModelProgressBar(ObservableField<ProgressIndicator> ViewModelProgressBar, int fieldId) {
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
            // Taking the snapshot and clearing it under one lock means a change that arrives
            // during the pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive when viewModel or a field is null. shouldShowGet stays false,
        // which becomes View.GONE, and every include view model stays null.
        int viewModelShouldShowViewVISIBLEViewGONE = 0;
        boolean shouldShowGet = false;
        GlobalPlayBar viewModel = mViewModel;
        ObservableBoolean ShouldShow = null;
        ObservableField<ButtonToggle> viewModelExitButton = null;
        ButtonToggle viewModelExitButtonGet = null;
        ObservableField<ButtonToggle> viewModelToggleButton = null;
        ButtonToggle viewModelToggleButtonGet = null;
        ObservableField<Text> viewModelProgrammeTitle = null;
        Text viewModelProgrammeTitleGet = null;
        ObservableField<ProgressIndicator> viewModelProgressBar = null;
        ProgressIndicator viewModelProgressBarGet = null;

        // 0xe3c is the union of the five view-model masks below, so a pass caused only by include
        // bits skips every read.
        if ((dirtyFlags & 0xe3cL) != 0) {


            // Example: if only shouldShow changed, dirtyFlags is 0x4 and 0x4 & 0xc04 is 0x4, so
            // only this block runs and the other fields stay null.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShow
                        ShouldShow = viewModel.getShouldShow();
                    }
                    // Re-registers local id 2 on the current observable. Passing null when there
                    // is no view model drops the listener left from an earlier one.
                    updateRegistration(2, ShouldShow);


                    if (ShouldShow != null) {
                        // read viewModel.shouldShow.get()
                        shouldShowGet = ShouldShow.get();
                    }
                // Records which visibility branch was taken in the local flags, 0x2000 for visible
                // and 0x1000 for gone. The view update below uses the computed int.
                if((dirtyFlags & 0xc04L) != 0) {
                    if(shouldShowGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.shouldShow.get() ? View.VISIBLE : View.GONE
                    viewModelShouldShowViewVISIBLEViewGONE = ((((shouldShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE))));
            }
            // Follows the same read, register and get steps as shouldShow. A missing view model or
            // field leaves a null ButtonToggle.
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.exitButton
                        viewModelExitButton = viewModel.getExitButton();
                    }
                    updateRegistration(3, viewModelExitButton);


                    if (viewModelExitButton != null) {
                        // read viewModel.exitButton.get()
                        viewModelExitButtonGet = viewModelExitButton.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.toggleButton
                        viewModelToggleButton = viewModel.getToggleButton();
                    }
                    updateRegistration(4, viewModelToggleButton);


                    if (viewModelToggleButton != null) {
                        // read viewModel.toggleButton.get()
                        viewModelToggleButtonGet = viewModelToggleButton.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.programmeTitle
                        viewModelProgrammeTitle = viewModel.getProgrammeTitle();
                    }
                    updateRegistration(5, viewModelProgrammeTitle);


                    if (viewModelProgrammeTitle != null) {
                        // read viewModel.programmeTitle.get()
                        viewModelProgrammeTitleGet = viewModelProgrammeTitle.get();
                    }
            }
            // The progress bar has its own bit, 0x200, so its mask is 0xe00 rather than 0xc plus
            // one bit.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.progressBar
                        viewModelProgressBar = viewModel.getProgressBar();
                    }
                    updateRegistration(9, viewModelProgressBar);


                    if (viewModelProgressBar != null) {
                        // read viewModel.progressBar.get()
                        viewModelProgressBarGet = viewModelProgressBar.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // This block runs only on invalidateAll (0x800). It does setup that never depends on
            // the view model: the root click listener, accessibility strings, colours and the text
            // settings.
            this.mboundView0.setOnClickListener(mCallback1);
            com.valbelio.itvplayer.ui.common.bindingadapters.ViewBindingAdapterKt.talkbackAction(this.mboundView0,
                this.mboundView0.getResources().getString(R.string.talkback_action_continue_watching));
            com.valbelio.itvplayer.ui.common.bindingadapters.ViewBindingAdapterKt.contentDescription(this.playBarCloseButton.getRoot(),
                getRoot().getResources().getString(R.string.talkback_continue_watching_close));
            com.valbelio.itvplayer.ui.common.bindingadapters.ViewBindingAdapterKt.talkbackAction(this.playBarCloseButton.getRoot(),
                getRoot().getResources().getString(R.string.talkback_action_continue_watching_close));
            com.valbelio.itvplayer.ui.common.bindingadapters.ViewBindingAdapterKt.contentDescription(this.playPauseToggleButton.getRoot(),
                getRoot().getResources().getString(R.string.talkback_continue_watching_play));
            com.valbelio.itvplayer.ui.common.bindingadapters.ViewBindingAdapterKt.talkbackAction(this.playPauseToggleButton.getRoot(),
                getRoot().getResources().getString(R.string.talkback_action_continue_watching_play));
            // textDescription gets fixed text here. textTitle gets only its colour and line limit,
            // because its text comes from programmeTitle below.
            this.textDescription.setColor(getColorFromResource(getRoot(), R.color.cool_grey));
            this.textDescription.setMaxLines(1);
            this.textDescription.setStaticText(getRoot().getResources().getString(R.string.continue_watching_title));
            this.textDescription.setTextAllCaps(true);

            this.textTitle.setColor(getColorFromResource(getRoot(), R.color.white));
            this.textTitle.setMaxLines(1);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // For example, shouldShow false, or no view model at all, gives View.GONE and hides
            // the whole bar.
            this.mboundView0.setVisibility(viewModelShouldShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // A null ButtonToggle is passed on unchanged when the field or the view model is
            // missing.
            this.playBarCloseButton.setViewModel(viewModelExitButtonGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.playBarProgressBar.setViewModel(viewModelProgressBarGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.playPauseToggleButton.setViewModel(viewModelToggleButtonGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.textTitle.setViewModel(viewModelProgrammeTitleGet);
        }

        // These calls come after every setViewModel call, so each include binds the new values
        // within this same pass.
        executeBindingsOn(playPauseToggleButton);
        executeBindingsOn(textTitle);
        executeBindingsOn(textDescription);
        executeBindingsOn(playBarCloseButton);
        executeBindingsOn(playBarProgressBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valbelio.itvplayer.ui.common.views.globalplaybar.GlobalPlayBar viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A tap while no view model is set does nothing.
            viewModel.playBarTapped();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included text binding
        flag 1 (0x2L): playBarProgressBar
        flag 2 (0x4L): viewModel.shouldShow
        flag 3 (0x8L): viewModel.exitButton
        flag 4 (0x10L): viewModel.toggleButton
        flag 5 (0x20L): viewModel.programmeTitle
        flag 6 (0x40L): included toggle button binding
        flag 7 (0x80L): included toggle button binding
        flag 8 (0x100L): included text binding
        flag 9 (0x200L): viewModel.progressBar
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): viewModel.shouldShow.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.shouldShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
