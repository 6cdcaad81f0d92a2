/*
 * Concrete binding for my_itv_fragment that passes the view model's loading-error callback to the
 * LoadRetryView. setViewModel raises flag 0x1 and invalidateAll raises 0x2. executeBindings takes
 * and clears the flags under the lock, and if either flag is set it reads getLoadingErrorCallback
 * and hands the result to the errorCallback binding adapter. The FrameLayout container receives no
 * bound values.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.common.bindingadapters.LoadRetryViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.common.views.LoadRetryView;
import com.valbelio.itvplayer.ui.main.myitv.MyItvViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MyItvFragmentBindingImpl extends MyItvFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MyItvFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root FrameLayout container and 1 is the LoadRetryView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MyItvFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (LoadRetryView) bindings[1]
            );
        // Clears the tags on both bound views after they have been matched to their slots.
        this.fragmentContainer.setTag(null);
        this.loadRetry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flag value with the full-refresh flag, so the
                // first pass binds everything.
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
        // Only viewModel is accepted here; a value of another type passed for this id fails the
        // cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MyItvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyItvViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The flag is raised under the same lock executeBindings uses, so a model set during a
        // pass is picked up by the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        boolean result = false;
        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyItvViewModel viewModel = mViewModel;
        Function0<Unit> viewModelLoadingErrorCallback = null;

        // Mask 0x3 matches a new view model (0x1) or a full refresh (0x2); for example,
        // setViewModel(null) sets the flags to 0x1 and the adapter then gets a null callback.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.loadingErrorCallback
                viewModelLoadingErrorCallback = viewModel.getLoadingErrorCallback();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter is called on every matching pass, even when the callback is null.
            LoadRetryViewBindingAdapterKt.errorCallback(this.loadRetry, viewModelLoadingErrorCallback);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
