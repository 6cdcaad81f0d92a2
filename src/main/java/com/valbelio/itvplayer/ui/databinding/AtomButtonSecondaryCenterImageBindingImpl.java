/*
 * Keeps a FrameLayout root and the Button inside it in step with an AtomButtonSecondary view
 * model. Both views take the view model's enabled state and both send clicks to the same view
 * model callback, while only the Button gets the icon, text and content description. Setters and
 * the enabled observable only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits under the lock and updates just the views those bits cover. Click
 * source ids 1 and 2 tell the two listeners apart, though both branches run the same code.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;

/**
 * Clicks from both listeners return here through _internalCallbackOnClick, each carrying the
 * source id set at construction.
 */
public class AtomButtonSecondaryCenterImageBindingImpl extends AtomButtonSecondaryCenterImageBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, only the views mapped into the two slots below
        // are bound.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback41;
    @Nullable
    public final android.view.View.OnClickListener mCallback42;

    public AtomButtonSecondaryCenterImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: slot 0 is the root FrameLayout and slot 1 is the Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AtomButtonSecondaryCenterImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 views but only 1 observable is tracked: the enabled flag, as local field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        // Both mapped views have their tag cleared, and setRootTag then tags the root with this
        // binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // Source 1 belongs to the FrameLayout and source 2 to the Button. The ids matter only for
        // the switch in _internalCallbackOnClick.
        mCallback42 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 2);
        // This leaves only the full-rebind bit pending, which every mask below includes, so the
        // first pass sets all values and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are overwritten, since 0x4 alone already selects every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is refused with false, and a value that is not an
        // AtomButtonSecondary fails the cast.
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
            // icon and text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the ObservableBoolean registered in executeBindings, and other ids
                // are not watched.
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // Only BR._all counts as a change. It sets 0x1, which falls inside 0x7 but outside 0x6, so
        // just the enabled state is reapplied.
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
            // Snapshot and clear under the lock, so a change arriving while views update sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextResource = 0;
        android.graphics.drawable.Drawable viewModelIcon = null;
        com.valbelio.itvplayer.ui.atom.AtomButtonSecondary viewModel = mViewModel;
        boolean viewModelEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;

        // With a null view model, viewModelEnabled stays null and viewModelEnabledGet keeps false,
        // so both views end up disabled.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                // Registration is repointed on each such pass, so local field 0 watches the
                // current view model's observable, or nothing.
                updateRegistration(0, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
        }
        // A null view model leaves text resource 0 and icon null, and both are still applied
        // below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textResource
                    viewModelTextResource = viewModel.getTextResource();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
        }
        // Example: flags of 0x1 from an enabled change give 0x1 & 0x7 = 0x1, so both views'
        // enabled states update. 0x1 & 0x4 and 0x1 & 0x6 are 0, so listeners and text are left
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setEnabled(viewModelEnabledGet);
            this.mboundView1.setEnabled(viewModelEnabledGet);
        }
        // The listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback41);
            this.mboundView1.setOnClickListener(mCallback42);
        }
        // The icon becomes the Button's start drawable, and the text resource feeds both its text
        // and its content description.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, viewModelIcon);
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.contentDescriptionRes(this.mboundView1, viewModelTextResource);
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView1, viewModelTextResource);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source reads mViewModel at click time and passes the view model to its callback,
        // doing nothing if either is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.valbelio.itvplayer.ui.atom.AtomButtonSecondary viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    // viewModel.callback
                    kotlin.jvm.functions.Function1<com.valbelio.itvplayer.ui.atom.AtomButtonSecondary, kotlin.Unit> viewModelCallback = viewModel.getCallback();
                    if ((viewModelCallback) != (null)) {
                        viewModelCallback.invoke(viewModel);
                    }
                }
                break;
            }
            // This is the Button's own listener and behaves exactly like source 1.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.valbelio.itvplayer.ui.atom.AtomButtonSecondary viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    // viewModel.callback
                    kotlin.jvm.functions.Function1<com.valbelio.itvplayer.ui.atom.AtomButtonSecondary, kotlin.Unit> viewModelCallback = viewModel.getCallback();
                    if ((viewModelCallback) != (null)) {
                        viewModelCallback.invoke(viewModel);
                    }
                }
                break;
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
