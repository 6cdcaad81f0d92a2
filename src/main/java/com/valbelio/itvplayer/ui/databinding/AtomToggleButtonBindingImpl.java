/*
 * Binds a ToggleButton to an AtomButtonToggle view model: its checked state follows the LiveData
 * isChecked, its background follows the ObservableInt backgroundDrawableId, and a click calls
 * onClickedToggle. setViewModel marks bit 0x4, and changes to the two watched observables reach
 * onFieldChange and mark bits 0x1 and 0x2. executeBindings reads the view model again,
 * re-registers both observables on it and writes only the affected view properties. Because
 * registration happens in that pass, replacing the view model moves the observers to the new
 * instance's observables.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.valbelio.itvplayer.ui.BR;

public class AtomToggleButtonBindingImpl extends AtomToggleButtonBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ToggleButton mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback25;

    public AtomToggleButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomToggleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is backgroundDrawableId and slot 1 is isChecked, matching the
        // registration indices and the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.ToggleButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of masks 0xd, 0xe and 0xf and alone guards the click listener,
                // so a full invalidation runs every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only a notification for BR._all marks bit 0x1. Any other field id is ignored and returns
     * false, so no rebind follows.
     */
    public final boolean onChangeViewModelBackgroundDrawableId(ObservableInt ViewModelBackgroundDrawableId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsChecked(MutableLiveData<Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.atom.AtomButtonToggle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.atom.AtomButtonToggle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration or
        // updateLiveDataRegistration. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackgroundDrawableId((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBackgroundDrawableIdGetInt = 0;
        boolean ViewModelIsCheckedGetBooleanOrDefaultFalse = false;
        java.lang.Boolean ViewModelIsCheckedGetBooleanTrue_ViewModelIsCheckedGetBooleanNull = null;
        androidx.databinding.ObservableInt ViewModelBackgroundDrawableId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChecked = null;
        com.valbelio.itvplayer.ui.atom.AtomButtonToggle viewModel = mViewModel;

        // Mask 0xf covers both observables, the view model and the all bit. The inner masks split
        // this into background work (0xd) and checked-state work (0xe).
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.backgroundDrawableId
                    ViewModelBackgroundDrawableId = viewModel.getBackgroundDrawableId();
                }
                // Registers slot 0 on whatever observable was just read, even when it is null.
                // This keeps the observer on the current view model's object.
                updateRegistration(0, ViewModelBackgroundDrawableId);


                // With no view model or no observable, the background id stays 0 and that 0 is
                // passed to setBackground.
                if (ViewModelBackgroundDrawableId != null) {
                    // read ViewModel.backgroundDrawableId.get()
                    viewModelBackgroundDrawableIdGetInt = ViewModelBackgroundDrawableId.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isChecked
                    ViewModelIsChecked = viewModel.isChecked();
                }
                // Slot 1 observes the LiveData, so a new value comes back through onFieldChange
                // case 1 and sets bit 0x2.
                updateLiveDataRegistration(1, ViewModelIsChecked);


                // A null LiveData, or one with a null value, unboxes to false, leaving the button
                // unchecked.
                if (ViewModelIsChecked != null) {
                    // read ViewModel.isChecked.getValue()
                    ViewModelIsCheckedGetBooleanTrue_ViewModelIsCheckedGetBooleanNull = ViewModelIsChecked.getValue();
                }


                // nullSafedViewModelIsCheckedGetBoolean androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsCheckedGetBooleanTrue_ViewModelIsCheckedGetBooleanNull)
                ViewModelIsCheckedGetBooleanOrDefaultFalse = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsCheckedGetBooleanTrue_ViewModelIsCheckedGetBooleanNull);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener never changes, so it is attached only on a full invalidation (bit
            // 0x8).
            this.mboundView0.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, ViewModelIsCheckedGetBooleanOrDefaultFalse);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the value read from slot 0 in this same pass.
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.setBackground(this.mboundView0, viewModelBackgroundDrawableIdGetInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valbelio.itvplayer.ui.atom.AtomButtonToggle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The flag holds true when a view model is set. Without one, a click does nothing.
        // sourceId is not checked because this binding has only one callback, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickedToggle();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): ViewModel.backgroundDrawableId
        flag 1 (0x2L): ViewModel.isChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
