/*
 * Declares the binding for the search screen layout. It holds two bindable variables, a
 * SearchViewModel and a SearchViewState, and four child views: a load/retry view, a nested
 * no-results binding, the results RecyclerView and a SearchView. Subclasses implement the two
 * setters, which must also schedule a rebind. The static inflate and bind factories all tie the
 * binding to R.layout.search_fragment, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.LoadRetryView;
import com.valbelio.itvplayer.ui.main.search.SearchViewModel;
import com.valbelio.itvplayer.ui.main.search.SearchViewState;

@SuppressWarnings("unchecked")
public abstract class SearchFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    public SearchViewModel mViewModel;
    @Bindable
    public SearchViewState mViewState;

    /**
     * The child views arrive already resolved from the mapped view array, and the constructor only
     * stores them in the final fields.
     */
    public SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadRetryView loadRetry
        , com.valbelio.itvplayer.ui.databinding.SearchNoResultsViewBinding searchNoResultsView
        , androidx.recyclerview.widget.RecyclerView searchRecyclerView
        , SearchView searchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadRetry = loadRetry;
        this.searchNoResultsView = searchNoResultsView;
        this.searchRecyclerView = searchRecyclerView;
        this.searchView = searchView;
    }
    @NonNull
    public final LoadRetryView loadRetry;
    @NonNull
    public final com.valbelio.itvplayer.ui.databinding.SearchNoResultsViewBinding searchNoResultsView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchRecyclerView;
    @NonNull
    public final SearchView searchView;

    /**
     * Implementations must both store the value and trigger a rebind, because the getter below
     * only returns the stored field.
     */
    public abstract void setViewState(@Nullable SearchViewState viewState);
    @Nullable
    public SearchViewState getViewState() {
        return mViewState;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }



    /**
     * This overload passes the default binding component to the overload that takes a component.
     */
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates search_fragment into root, or attaches it to root when attachToRoot is true,
        // and returns the binding for the inflated view.
        return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated from search_fragment instead of inflating a new
     * one.
     */
    public static SearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind method is declared to return a plain
        // ViewDataBinding.
        return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
    }
}
