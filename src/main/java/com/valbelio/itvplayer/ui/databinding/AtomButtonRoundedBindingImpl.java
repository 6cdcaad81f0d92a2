/*
 * Shows an AtomButtonRounded's text resource on one TextView and forwards clicks to the model's
 * callback. Nothing inside the model is observed, so only two dirty bits exist: 0x1 when
 * setViewModel stores a model and 0x2 for a full invalidation. executeBindings takes and clears
 * them under the lock and rereads the text resource when either is set. It attaches mCallback18
 * only on a full invalidation.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;

public class AtomButtonRoundedBindingImpl extends AtomButtonRoundedBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {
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
    public final android.widget.TextView mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    public AtomButtonRoundedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomButtonRoundedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, matching onFieldChange, which watches nothing and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside both the 0x3 and the 0x2 masks, so the first pass sets both the
                // text and the listener.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other variable id.
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.atom.AtomButtonRounded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.atom.AtomButtonRounded ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only a new model sets 0x1, so a change to textResource within the same model appears
            // only after setViewModel or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.atom.AtomButtonRounded viewModel = mViewModel;
        int viewModelTextResource = 0;

        // Example: after setViewModel alone, dirtyFlags is 0x1. 0x1 & 0x3 is not 0, so the text is
        // reread, while 0x1 & 0x2 is 0, so the listener is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the resource id stays 0 and is still passed to the text
                // adapter.
                if (viewModel != null) {
                    // read viewModel.textResource
                    viewModelTextResource = viewModel.getTextResource();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView0, viewModelTextResource);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valbelio.itvplayer.ui.atom.AtomButtonRounded viewModel = mViewModel;
        // viewModel.callback != null
        boolean viewModelCallbackJavaLangObjectNull = false;
        // viewModel.callback
        kotlin.jvm.functions.Function1<com.valbelio.itvplayer.ui.atom.AtomButtonRounded, kotlin.Unit> viewModelCallback = null;



        // Reads the model once into a local. If it or its callback is null the click is dropped;
        // otherwise the callback gets the model rather than the clicked View.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelCallback = viewModel.getCallback();

            viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
            if (viewModelCallbackJavaLangObjectNull) {




                viewModelCallback.invoke(viewModel);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
