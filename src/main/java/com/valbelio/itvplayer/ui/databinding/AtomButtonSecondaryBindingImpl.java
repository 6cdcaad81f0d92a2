/*
 * Keeps one Button in step with an AtomButtonSecondary view model. Its start drawable, text and
 * content description come from the icon and text resource, its enabled state comes from the view
 * model's ObservableBoolean, and clicks go back to the view model's callback. Setters and
 * observable changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes only the parts they cover to the view. The
 * enabled observable is registered again as local field 0 on each pass that reads it, so a new
 * view model moves the watch to its own observable.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;

/**
 * Implements the callback OnClickListener's Listener, so clicks return to _internalCallbackOnClick
 * with the source id fixed at construction.
 */
public class AtomButtonSecondaryBindingImpl extends AtomButtonSecondaryBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views with ids, mapping finds only the root view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.Button mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public AtomButtonSecondaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 1 slot, and slot 0 is the root Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomButtonSecondaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field: the enabled ObservableBoolean, watched under id 0 as handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.Button) bindings[0];
        // The button's tag is cleared once mapped, and setRootTag then ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial value of mDirtyFlags with 0x4 alone. The first
        // executeBindings still reads everything, because every mask there includes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since 0x4 is covered by the 0x7, 0x6 and 0x4 masks
                // and so already refreshes every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, and a value of another
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.atom.AtomButtonSecondary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.atom.AtomButtonSecondary ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside both the 0x7 and 0x6 masks, so a new view model re-reads enabled,
            // text and icon.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the new viewModel before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the enabled observable registered in executeBindings, and no
                // other local field is watched.
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // Only a BR._all report counts as a change. It sets 0x1, which lies outside the 0x6 mask,
        // so text and icon are not re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made while views update sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextResource = 0;
        android.graphics.drawable.Drawable viewModelIcon = null;
        com.valbelio.itvplayer.ui.atom.AtomButtonSecondary viewModel = mViewModel;
        boolean viewModelEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;

        // Example: after only an enabled change the flags are 0x1. 0x1 & 0x7 is non-zero but 0x1 &
        // 0x6 is 0, so only setEnabled runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                // This is called even when viewModelEnabled is null, so slot 0 always follows what
                // the current view model supplies, including nothing.
                updateRegistration(0, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
        }
        // With no view model the text resource stays 0 and the icon stays null, and these defaults
        // are still applied below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textResource
                    viewModelTextResource = viewModel.getTextResource();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView0, viewModelIcon);
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.contentDescriptionRes(this.mboundView0, viewModelTextResource);
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView0, viewModelTextResource);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes and reads mViewModel at click time, so it is set only on
            // a full rebind.
            this.mboundView0.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valbelio.itvplayer.ui.atom.AtomButtonSecondary viewModel = mViewModel;
        // A null view model or a null callback makes the click do nothing; otherwise the callback
        // receives the view model itself.
        if ((viewModel) != (null)) {
            // viewModel.callback
            kotlin.jvm.functions.Function1<com.valbelio.itvplayer.ui.atom.AtomButtonSecondary, kotlin.Unit> viewModelCallback = viewModel.getCallback();
            if ((viewModelCallback) != (null)) {
                viewModelCallback.invoke(viewModel);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.enabled
        0x2L: viewModel
        0x4L: full rebind (listeners)
    flag mapping end*/
}
