/*
 * Concrete binding for my_list_fragment that passes MyListViewModel's retry callback and
 * secondary-button settings to the LoadRetryView and clears the list's item animator. setViewModel
 * raises flag 0x1 and invalidateAll raises 0x2. executeBindings copies and clears the flags under
 * the lock, then pushes the view model values when either flag is set. The item animator is set to
 * null only on a full refresh, and the root ConstraintLayout is held but receives no values.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.common.bindingadapters.LoadRetryViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.common.views.LoadRetryView;
import com.valbelio.itvplayer.ui.library.bindingadapters.RecyclerViewBindingAdapterKt;
import com.valbelio.itvplayer.ui.main.myitv.mylist.MyListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MyListFragmentBindingImpl extends MyListFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view in slot 0; the binding keeps it so its tag can be cleared, and it has no bound
     * attributes.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public MyListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root ConstraintLayout, 1 the RecyclerView and 2 the
        // LoadRetryView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MyListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoadRetryView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.loadRetry.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myListRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh flag; it replaces the all-ones start value and makes the next pass
                // also reset the item animator.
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
        // Any other id returns false without touching the stored model.
        if (BR.viewModel == variableId) {
            setViewModel((MyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Guarded by the same lock that executeBindings uses to take and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        MyListViewModel viewModel = mViewModel;
        Function0<Unit> viewModelLoadRetryViewErrorCallback = null;
        LoadRetryView.LoadRetrySecondaryButtonConfig viewModelSecondaryRetryConfig = null;

        // Both values are read from the same model in one pass; with a null model both stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadRetryViewErrorCallback
                    viewModelLoadRetryViewErrorCallback = viewModel.loadRetryViewErrorCallback;
                    // read viewModel.secondaryRetryConfig
                    viewModelSecondaryRetryConfig = viewModel.secondaryRetryConfig;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The callback and the secondary-button config are applied together, null values
            // included, whenever the model is dirty or a full refresh is pending.
            LoadRetryViewBindingAdapterKt.errorCallback(this.loadRetry, viewModelLoadRetryViewErrorCallback);
            LoadRetryViewBindingAdapterKt.configureSecondaryButton(this.loadRetry, viewModelSecondaryRetryConfig);
        }
        // Only flag 0x2 reaches this step. For example, setViewModel alone gives 0x1, 0x1 & 0x2 is
        // 0, and the animator is left as it is; after invalidateAll, 0x2 & 0x2 is nonzero and
        // setRecyclerViewItemAnimator receives null.
        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerViewBindingAdapterKt.setRecyclerViewItemAnimator(this.myListRecyclerView, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
