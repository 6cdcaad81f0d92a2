/*
 * Base type for the my-list empty-state layout binding. It holds the heading and two body-text
 * child bindings as final fields. Its static factories either inflate the layout or bind an
 * existing view, and each returns the concrete binding the data binding library picks for that
 * layout id.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

/**
 * This class holds all the bindings that can be performed on a molecule_empty_mylist_item
 * layout.
 */
public abstract class MoleculeEmptyMylistItemBinding extends ViewDataBinding {

    @NonNull
    public final AtomTextBody1Binding emptyDescription1;

    @NonNull
    public final AtomTextBody1Binding emptyDescription2;

    @NonNull
    public final AtomTextH3Binding emptyMyListTitle;

    /**
     * The child bindings are assigned in parameter order: first description, second description,
     * then title, so subclasses must pass them in that order.
     */
    public MoleculeEmptyMylistItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AtomTextBody1Binding emptyDescription1,
            AtomTextBody1Binding emptyDescription2,
            AtomTextH3Binding emptyMyListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDescription1 = emptyDescription1;
        this.emptyDescription2 = emptyDescription2;
        this.emptyMyListTitle = emptyMyListTitle;
    }

    @NonNull
    public static MoleculeEmptyMylistItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // This overload uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoleculeEmptyMylistItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component){
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root view to a hierarchy itself.
        return ViewDataBinding.<MoleculeEmptyMylistItemBinding>inflateInternal
                (inflater, R.layout.molecule_empty_mylist_item, null, false, component);
    }

    @NonNull
    public static MoleculeEmptyMylistItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot only takes effect when a parent is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoleculeEmptyMylistItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component){
        return ViewDataBinding.<MoleculeEmptyMylistItemBinding>inflateInternal
                (inflater, R.layout.molecule_empty_mylist_item, root, attachToRoot, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static MoleculeEmptyMylistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoleculeEmptyMylistItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from molecule_empty_mylist_item, since the result is cast to this
        // type.
        return (MoleculeEmptyMylistItemBinding)bind(component, view, R.layout.molecule_empty_mylist_item);
    }
}
