/*
 * Declares the binding for a search header item layout. It has a single TextView and one bindable
 * SearchHeaderViewState variable, whose setter is implemented by subclasses. The static inflate
 * and bind overloads are tied to R.layout.search_header_item, and those without an explicit
 * component use DataBindingUtil's default component.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.main.search.sections.SearchHeaderViewState;

@SuppressWarnings("unchecked")
public abstract class SearchHeaderItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public SearchHeaderViewState mViewState;

    /**
     * The header TextView is passed in already resolved from the mapped views and stored in the
     * final field below.
     */
    public SearchHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView searchHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchHeader = searchHeader;
    }
    @NonNull
    public final android.widget.TextView searchHeader;

    /**
     * Implementations must store the state and trigger a rebind, because the getter only returns
     * the stored field.
     */
    public abstract void setViewState(@Nullable SearchHeaderViewState viewState);
    @Nullable
    public SearchHeaderViewState getViewState() {
        return mViewState;
    }



    /**
     * Delegates to the overload that takes a component, using the default component.
     */
    @NonNull
    public static SearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates search_header_item into root, attaching it when attachToRoot is true, and
        // returns the binding for the inflated view.
        return ViewDataBinding.<SearchHeaderItemBinding>inflateInternal(inflater, R.layout.search_header_item, root, attachToRoot, component);
    }
    @NonNull
    public static SearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<SearchHeaderItemBinding>inflateInternal(inflater, R.layout.search_header_item, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated from search_header_item instead of inflating a
     * new one.
     */
    public static SearchHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchHeaderItemBinding)bind(component, view, R.layout.search_header_item);
    }
}
