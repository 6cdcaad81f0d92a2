/*
 * Drives the home screen layout. A RecyclerView takes its items from a HomeViewState and its
 * per-item layouts from an OnItemBind, and a LoadRetryView shows the state's loading state and
 * error callback. The two setters set dirty bits under the lock and request a rebind.
 * executeBindings hands the items and the item binding to the binding-collection adapter when
 * either variable changes, but updates the retry view only when the view state changes. The
 * inflate overloads go through DataBindingUtil or bind, and bind refuses views without the
 * home_fragment layout tag.
 */
package com.valbelio.itvplayer.ui.databinding;

import air.ITVMobilePlayer.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valbelio.itvplayer.ui.common.bindingadapters.LoadRetryViewBindingAdapter;
import com.valbelio.itvplayer.ui.common.views.LoadRetryView;
import com.valbelio.itvplayer.ui.main.home.HomeViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks the list item binding, 2 the view state and 4 everything. The constructor's
     * invalidateAll replaces the starting -1 with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView homeRecyclerView;
    @Nullable
    private OnItemBind mListItemBinding;
    @Nullable
    private HomeViewState mViewState;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LoadRetryView loadRetry;

    public HomeFragmentBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Three slots are mapped: 0 is the root RelativeLayout, 1 the recycler and 2 the retry
        // view. The constructor clears the tag on each of them.
        Object[] bindings = mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        this.homeRecyclerView = (RecyclerView)bindings[1];
        this.homeRecyclerView.setTag(null);
        this.loadRetry = (LoadRetryView)bindings[2];
        this.loadRetry.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 3 sets the list item binding and id 10 sets the view state. Every other id returns false
     * without changing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        if(3 == variableId) {
            this.setListItemBinding((OnItemBind)value);
        } else {
            if(10 != variableId) {
                return false;
            }

            this.setViewState((HomeViewState)value);
        }

        return true;
    }

    public void setListItemBinding(@Nullable OnItemBind listItemBinding) {
        this.mListItemBinding = listItemBinding;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public OnItemBind getListItemBinding() {
        return this.mListItemBinding;
    }

    public void setViewState(@Nullable HomeViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public HomeViewState getViewState() {
        return this.mViewState;
    }

    protected void executeBindings() {
        // The flags are taken and zeroed in one locked step, so bits set by a concurrent setter
        // survive for the next pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnItemBind listItemBinding = this.mListItemBinding;
        HomeViewState viewState = this.mViewState;
        // Mask 7 covers both variables plus the all bit, because the adapter receives the item
        // binding and the items together. With flags 1 (only the item binding changed), the items
        // are still re-read from the current view state.
        long listDirty = dirtyFlags & 7L;
        LoadRetryView.State loadingState = null;
        Function0<Unit> errorCallback = null;
        List homeItems = null;
        if(listDirty != 0L) {
            if(viewState != null) {
                homeItems = viewState.getHomeItems();
            }

            // The retry view depends only on the view state, so mask 6 leaves out bit 1. With
            // flags 1, both values stay null and are not pushed below.
            if((dirtyFlags & 6L) != 0L && viewState != null) {
                errorCallback = viewState.getErrorCallback();
                loadingState = viewState.getLoadingState();
            }
        }

        if(listDirty != 0L) {
            // A null view state yields a null item list, which is handed on together with the item
            // binding. Null is given for the adapter, item-id and view-holder-factory arguments.
            BindingRecyclerViewAdapters.setAdapter(this.homeRecyclerView, BindingCollectionAdapters.toItemBinding(listItemBinding), homeItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }

        if((dirtyFlags & 6L) != 0L) {
            // The state is set before the error callback. When the view state is null, both
            // receive null.
            LoadRetryViewBindingAdapter.state(this.loadRetry, loadingState);
            LoadRetryViewBindingAdapter.errorCallback(this.loadRetry, errorCallback);
        }

    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (HomeFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.home_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.home_fragment, null, false), component);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The tag check ties this binding to the home_fragment layout. A view with no tag fails
        // too, since equals returns false for null.
        if(!"layout/home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HomeFragmentBinding(component, view);
        }
    }

    /**
     * No observable fields are registered, so no field change ever schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
