/*
 * Binds a ToggleButton to a ButtonToggle view model. The button's checked state follows a LiveData
 * of Boolean, its background follows an observable drawable id, and clicks are routed back to the
 * view model. Changes arrive either through setViewModel or through listeners on the two
 * observables, and each sets a bit in mDirtyFlags. executeBindings clears the bits under the lock
 * and updates only the view properties those bits feed. Registrations are refreshed on each
 * relevant pass, so replacing the view model moves the listeners onto its observables.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import com.valbelio.itvplayer.ui.BR;

public class ToggleButtonBindingImpl extends ToggleButtonBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    // views
    public final android.widget.ToggleButton mboundView0;
    // listeners
    public final com.valbelio.itvplayer.ui.generated.callback.OnClickListener mCallback2;

    public ToggleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ToggleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the background drawable id and slot 1 watches the
        // checked LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.ToggleButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and the only bit that attaches the click listener,
                // so the listener is set once per invalidateAll, not on every view model change.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.common.views.common.ButtonToggle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.valbelio.itvplayer.ui.common.views.common.ButtonToggle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings; returning true asks the caller to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackgroundDrawableId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundDrawableId(androidx.databinding.ObservableInt ViewModelBackgroundDrawableId, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0x1; any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int viewModelBackgroundDrawableIdGet = 0;
        com.valbelio.itvplayer.ui.common.views.common.ButtonToggle viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBackgroundDrawableId = null;
        boolean viewModelIsCheckedBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsChecked = null;
        java.lang.Boolean viewModelIsCheckedValueInt = null;

        // Mask 0xd covers background id, view model and full refresh; 0xe covers checked state,
        // view model and full refresh. Example: a change to isChecked alone sets 0x2, so the 0xd
        // block is skipped and only setChecked runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundDrawableId
                        viewModelBackgroundDrawableId = viewModel.getBackgroundDrawableId();
                    }
                    // Called even when the observable is null, which drops any listener left on a
                    // previous view model's observable; a non-null one is watched from now on.
                    updateRegistration(0, viewModelBackgroundDrawableId);
                    if (viewModelBackgroundDrawableId != null) {
                        // read viewModel.backgroundDrawableId.get()
                        viewModelBackgroundDrawableIdGet = viewModelBackgroundDrawableId.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    // The LiveData is observed through the binding's lifecycle owner, so
                    // checked-state changes arrive only once setLifecycleOwner has supplied one.
                    updateLiveDataRegistration(1, viewModelIsChecked);


                    // read viewModel.isChecked.getValue()
                    viewModelIsCheckedValueInt = (viewModelIsChecked != null) ? viewModelIsChecked.getValue() : null;


                    // read safeUnbox(viewModel.isChecked.getValue())
                    viewModelIsCheckedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedValueInt);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, viewModelIsCheckedBoolean0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Without a view model or drawable id, the adapter receives 0.
            com.valbelio.itvplayer.ui.common.bindingadapters.ViewBindingAdapterKt.setBackground(this.mboundView0, viewModelBackgroundDrawableIdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valbelio.itvplayer.ui.common.views.common.ButtonToggle viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClickedToggle();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backgroundDrawableId
        flag 1 (0x2L): viewModel.isChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
