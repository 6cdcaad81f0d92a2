/*
 * Connects the search screen's views to a SearchViewState and a SearchViewModel. The setters set
 * dirty bits: 0x2 for the state, 0x4 for the view model and 0x8 for a full invalidation. A change
 * reported by the nested no-results binding sets 0x1. executeBindings uses bit masks to decide
 * which adapters to rerun, installs the view listeners only on a full invalidation, and always
 * finishes by running the nested binding. Each listener object carries a source id and calls back
 * into one of the _internalCallback methods, which pass the event to the current view model when
 * one is set.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class SearchFragmentBindingImpl extends SearchFragmentBinding implements com.valbelio.itvplayer.ui.generated.callback.OnScrollStateChangedListener.Listener, com.valbelio.itvplayer.ui.generated.callback.OnQueryTextChange.Listener, com.valbelio.itvplayer.ui.generated.callback.OnFocusChangeListener.Listener, com.valbelio.itvplayer.ui.generated.callback.OnCloseListener.Listener, com.valbelio.itvplayer.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five view slots; layout index 0, the root, includes search_no_results_view,
        // whose binding is stored at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"search_no_results_view"},
            new int[] {4},
            new int[] {R.layout.search_no_results_view});
        sViewsWithIds = null;
    }
    // every binding starts out dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final com.valbelio.itvplayer.ui.library.bindingadapters.OnScrollStateChangedListener mCallback12;
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback11;
    @Nullable
    public final android.widget.SearchView.OnCloseListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange mCallback10;

    public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array supplies the root at 0, the search view at 1, the load/retry view at 2,
        // the RecyclerView at 3 and the nested binding at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the nested no-results binding, which is handled as
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.valbelio.itvplayer.ui.common.views.LoadRetryView) bindings[2]
            , (com.valbelio.itvplayer.ui.databinding.SearchNoResultsViewBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SearchView) bindings[1]
            );
        this.loadRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so that its changes reach onFieldChange and
        // it follows this binding's rebinds.
        setContainedBinding(this.searchNoResultsView);
        this.searchRecyclerView.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.valbelio.itvplayer.ui.generated.callback.OnScrollStateChangedListener(this, 5);
        mCallback11 = new com.valbelio.itvplayer.ui.generated.callback.OnFocusChangeListener(this, 4);
        mCallback9 = new com.valbelio.itvplayer.ui.generated.callback.OnCloseListener(this, 2);
        mCallback8 = new com.valbelio.itvplayer.ui.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.valbelio.itvplayer.ui.generated.callback.OnQueryTextChange(this, 3);
        // Called last, after the listeners exist, because the 0x8 pass installs them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone selects every mask used in executeBindings: 0xa, 0xc, 0xe and 0x8
                // itself.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so its views are fully refreshed in the same
        // pass.
        searchNoResultsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (searchNoResultsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((com.valbelio.itvplayer.ui.main.search.SearchViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valbelio.itvplayer.ui.main.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.valbelio.itvplayer.ui.main.search.SearchViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x2 triggers the state-driven adapters (mask 0xa) and the results list (mask
            // 0xe).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valbelio.itvplayer.ui.main.search.SearchViewModel viewModelVariable) {
        this.mViewModel = viewModelVariable;
        synchronized(this) {
            // Bit 0x4 triggers the nested view model (mask 0xc) and the results list (mask 0xe),
            // but not the load/retry or search view adapters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so that the nested binding can observe data tied to
        // the same lifecycle.
        searchNoResultsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchNoResultsView((com.valbelio.itvplayer.ui.databinding.SearchNoResultsViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchNoResultsView(com.valbelio.itvplayer.ui.databinding.SearchNoResultsViewBinding SearchNoResultsView, int fieldId) {
        // Only a BR._all change from the nested binding sets bit 0x1; any other field id is
        // ignored and returns false.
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbelio.itvplayer.ui.main.search.SearchViewState viewState = mViewState;
        java.util.List viewStateSearchPageObservableCollection = null;
        boolean viewStateSearchViewActive = false;
        com.valbelio.itvplayer.ui.library.views.Visibility viewStateSearchResultsVisibility = null;
        com.valbelio.itvplayer.ui.common.views.LoadRetryView.State viewStateLoadingState = null;
        com.valbelio.itvplayer.ui.main.search.SearchViewModel viewModel = mViewModel;
        com.valbelio.itvplayer.ui.main.search.SearchListItemAdapterViewModel viewModelAdapterViewModel = null;
        com.valbelio.itvplayer.ui.main.search.SearchViewState viewState1 = mViewState;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewStateErrorCallback = null;

        // The 0xa mask covers the state bit 0x2 and the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewState != null) {
                    // read viewState.searchViewActive
                    viewStateSearchViewActive = viewState.searchViewActive;
                    // read viewState.loadingState
                    viewStateLoadingState = viewState.loadingState;
                    // read viewState.errorCallback
                    viewStateErrorCallback = viewState.errorCallback;
                    // read viewState.searchResultsVisibility
                    viewStateSearchResultsVisibility = viewState.searchResultsVisibility;
                }
        }
        // This read uses 0xe rather than 0xa so that the collection is also available when only
        // the view model changed; for dirtyFlags 0x4, 0x4 & 0xe = 0x4, and bindSearchResults then
        // receives the current collection instead of null.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewState != null) {
                    // read viewState.searchPageObservableCollection
                    viewStateSearchPageObservableCollection = viewState.searchPageObservableCollection;
                }
        }
        // The adapter view model is read under the same 0xe mask because bindSearchResults needs
        // the collection and the adapter view model together.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.adapterViewModel
                    viewModelAdapterViewModel = viewModel.adapterViewModel;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.valbelio.itvplayer.ui.common.bindingadapters.LoadRetryViewBindingAdapterKt.errorCallback(this.loadRetry, viewStateErrorCallback);
            com.valbelio.itvplayer.ui.common.bindingadapters.LoadRetryViewBindingAdapterKt.state(this.loadRetry, viewStateLoadingState);
            // The nested binding receives the same state object and handles it in its own
            // executeBindings.
            this.searchNoResultsView.setViewState(viewState1);
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.mappedVisibility(this.searchRecyclerView, viewStateSearchResultsVisibility);
            // The search view's focus and its search activation are both driven by the same
            // searchViewActive flag.
            com.valbelio.itvplayer.ui.library.bindingadapters.ViewBindingAdapterKt.toggleFocus(this.searchView, viewStateSearchViewActive);
            com.valbelio.itvplayer.ui.library.bindingadapters.SearchViewBindingAdapterKt.activateSearch(this.searchView, viewStateSearchViewActive);
        }
        // The 0xc mask covers the view model bit 0x4 and the invalidate bit 0x8; a state-only
        // change (0x2) does not reach this step.
        if ((dirtyFlags & 0xcL) != 0) {

                this.searchNoResultsView.setViewModel(viewModel);
        }
        // Listeners are installed only on a full invalidation; because each handler reads
        // mViewModel when it fires, a later change of view model needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {

            com.valbelio.itvplayer.ui.library.bindingadapters.RecyclerViewBindingAdapterKt.setRecyclerViewItemAnimator(this.searchRecyclerView, null);
            com.valbelio.itvplayer.ui.library.bindingadapters.RecyclerViewBindingAdapterKt.onScrollStateChangedListener(this.searchRecyclerView, this.mCallback12);
            this.searchView.setOnClickListener(this.mCallback8);
            this.searchView.setOnCloseListener(this.mCallback9);
            this.searchView.setOnQueryTextFocusChangeListener(this.mCallback11);
            // Passes null for the submit listener, so only text changes are forwarded.
            androidx.databinding.adapters.SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, this.mCallback10);
        }
        // For example, after setViewState alone, dirtyFlags is 0x2 and 0x2 & 0xe = 0x2, so the
        // results are rebound with the view model that is already set.
        if ((dirtyFlags & 0xeL) != 0) {

            com.valbelio.itvplayer.ui.main.search.SearchBindingAdapterKt.bindSearchResults(this.searchRecyclerView, viewStateSearchPageObservableCollection, viewModelAdapterViewModel);
        }
        // Runs the nested binding's pending work on every pass, after this binding has pushed the
        // new state and view model to it.
        executeBindingsOn(searchNoResultsView);
    }
    // Listeners
    @Override
    public final boolean _internalCallbackOnClose(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valbelio.itvplayer.ui.main.search.SearchViewModel viewModel = mViewModel;


        // The view model is read when the event fires, so the handler uses whichever view model is
        // current.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The view model's result is returned to the SearchView; when there is no view model,
            // false lets the SearchView run its default close behaviour.
            return viewModel.onSearchQueryCleared();
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View view, boolean hasFocus) {
        // viewModel
        com.valbelio.itvplayer.ui.main.search.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Focus changes that arrive while no view model is set are dropped.
            viewModel.onSearchViewFocusChanged(hasFocus);
        }
    }
    @Override
    public final boolean _internalCallbackOnQueryTextChange(int sourceId, java.lang.String query) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valbelio.itvplayer.ui.main.search.SearchViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Returns the view model's result as whether the query change was handled; false is
            // returned when there is no view model.
            return viewModel.onSearchQueryChanged(query);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnScrollStateChanged(int sourceId , com.valbelio.itvplayer.ui.library.views.ScrollState scrollState) {
        // viewModel
        com.valbelio.itvplayer.ui.main.search.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Receives the scroll state from the RecyclerView listener installed during the 0x8
            // pass.
            viewModel.onSearchResultsScrollStateChanged(scrollState);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valbelio.itvplayer.ui.main.search.SearchViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Clicks on the search view go to the view model only when one is set.
            viewModel.onSearchViewClick();
        }
    }
}
