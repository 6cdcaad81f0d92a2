/*
 * Binds an AtomButtonCustom view model to a single Button that is also the layout root. The
 * button's text and background come from the view model's resource ids, and clicks are routed back
 * to the view model's callback. setViewModel stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the dirty bits under the lock, then does only the
 * work those bits call for. The click path reads mViewModel at click time, so a model swapped
 * after binding receives later clicks even before the next rebind.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.atom.AtomButtonCustom;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AtomButtonCustomBindingImpl extends AtomButtonCustomBinding implements com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.Button mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback30;

    public AtomButtonCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is needed: the root Button, with no ids or includes to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AtomButtonCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.Button) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.atom.AtomButtonCustom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.atom.AtomButtonCustom ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: right after construction the flags are 0x2, so both the 0x3 and 0x2 tests pass
        // and the button gets text, background and listener. A later setViewModel leaves only 0x1,
        // which passes the 0x3 test but not the 0x2 test, so text and background are refreshed and
        // the listener is left as is.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.atom.AtomButtonCustom viewModel = mViewModel;
        int backgroundResourceId = 0;
        int textResourceId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model, both ids stay 0 and are still passed to the adapters below.
                if (viewModel != null) {
                    // read viewModel.backgroundResource
                    backgroundResourceId = viewModel.getBackgroundResource();
                    // read viewModel.textResource
                    textResourceId = viewModel.getTextResource();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.text(this.mboundView0, textResourceId);
            com.valbelio.itvplayer.ui.library.bindingadapters.TextViewBindingAdapterKt.backgroundDrawable(this.mboundView0, backgroundResourceId);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.valbelio.itvplayer.ui.atom.AtomButtonCustom viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click does nothing when either the view model or its callback is null. sourceId is not
        // read.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
        // viewModel.callback
        Function1<com.valbelio.itvplayer.ui.atom.AtomButtonCustom, Unit> viewModelCallback = null;
        // viewModel.callback != null
        boolean viewModelCallbackJavaLangObjectNull = false;

        viewModelCallback = viewModel.getCallback();

        viewModelCallbackJavaLangObjectNull = (viewModelCallback) != (null);
        if (viewModelCallbackJavaLangObjectNull) {
                viewModelCallback.invoke(viewModel);
        }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
