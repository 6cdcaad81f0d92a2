/*
 * Drives a FrameLayout holding a Button from an AtomButtonPrimary. Both views share the model's
 * enabled state and click handling, and the button also shows the icon, the text and a content
 * description built from the text. mDirtyFlags holds pending work: 0x1 for a change in the watched
 * enabled ObservableBoolean, 0x2 for a new model and 0x4 for a full invalidation. setViewModel and
 * onFieldChange set bits, and executeBindings snapshots and clears them, then updates only what
 * the bits cover. Both click listeners lead to _internalCallbackOnClick, which calls the model's
 * callback.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;

public class AtomButtonPrimaryCenterImageBindingImpl extends AtomButtonPrimaryCenterImageBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    public AtomButtonPrimaryCenterImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views, the FrameLayout at index 0 and the Button at index 1,
        // which the next constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AtomButtonPrimaryCenterImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched-observable slot, separate from the two views: slot 0 holds
        // viewModel.enabled.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId and pick the case in _internalCallbackOnClick.
        mCallback4 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 by itself lies inside the 0x7, 0x6 and 0x4 masks, so the next pass refreshes
                // enabled state, listeners, icon and text.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.atom.AtomButtonPrimary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.atom.AtomButtonPrimary ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending enabled change (0x1) is kept alongside the new model bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // Only a BR._all notice marks enabled dirty; any other field id returns false.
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
            // The flags are taken and cleared together under the lock, so bits set by a change
            // during the pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.atom.AtomButtonPrimary viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIcon = null;
        boolean viewModelEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        java.lang.String viewModelTextContentDescription = null;
        java.lang.String viewModelText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // A model change or full invalidation rereads icon and text and rebuilds the
            // description. An enabled-only change (0x1) skips this block, because 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {

                    // Even with a null model, the description below is still built, passing a null
                    // text argument to String.format with the content_description_button string.
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }


                        // read String.format(@string/content_description_button, viewModel.text)
                        viewModelTextContentDescription = java.lang.String.format(mboundView1.getResources().getString(com.valbelio.itvplayer.ui.R.string.content_description_button), viewModelText);
            }
                if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelEnabled = viewModel.getEnabled();
                        }
                    // Re-points slot 0 at the current enabled observable so its later changes
                    // reach onFieldChange; a null value leaves nothing watched.
                    updateRegistration(0, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views take the same value, which is false when there is no model or no enabled
            // observable.
            this.mboundView0.setEnabled(viewModelEnabledGet);
            this.mboundView1.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when 0x4 is set, since the two final listeners never change.
            this.mboundView0.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, viewModelIcon);
            // Unlike the plain primary binding, the second argument here is the formatted
            // description, not the text again.
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView1, viewModelText, viewModelTextContentDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull;
        // viewModel
        com.valbelio.itvplayer.ui.atom.AtomButtonPrimary viewModel;
        // viewModel.callback != null
        boolean viewModelCallbackJavaLangObjectNull;
        // viewModel.callback
        kotlin.jvm.functions.Function1<com.valbelio.itvplayer.ui.atom.AtomButtonPrimary, kotlin.Unit> viewModelCallback;
        // Both ids run identical steps, so a tap on the frame or on the button has the same
        // effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;
                // viewModel.callback != null
                viewModelCallbackJavaLangObjectNull = false;
                // viewModel.callback
                viewModelCallback = null;



                // The model is copied to a local before the check, so the null test and the invoke
                // use one object. No model or no callback means the tap does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCallback = viewModel.getCallback();

                    viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
                    if (viewModelCallbackJavaLangObjectNull) {




                        // The model itself, not the tapped View, is passed to the callback.
                        viewModelCallback.invoke(viewModel);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = false;
                // viewModel
                viewModel = mViewModel;
                // viewModel.callback != null
                viewModelCallbackJavaLangObjectNull = false;
                // viewModel.callback
                viewModelCallback = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCallback = viewModel.getCallback();

                    viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
                    if (viewModelCallbackJavaLangObjectNull) {




                        viewModelCallback.invoke(viewModel);
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
