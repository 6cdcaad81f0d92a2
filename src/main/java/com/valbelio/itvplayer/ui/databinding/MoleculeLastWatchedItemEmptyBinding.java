/*
 * Holds the three nested text bindings of the empty last-watched layout and offers static entry
 * points to inflate or bind it. The short inflate and bind overloads add the default binding
 * component and delegate to the longer ones. Those call into ViewDataBinding with
 * R.layout.molecule_last_watched_item_empty and cast the result to this type.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class MoleculeLastWatchedItemEmptyBinding extends ViewDataBinding {
    @NonNull
    public final AtomTextBody1Binding emptyDescription1;
    @NonNull
    public final AtomTextBody1Binding emptyDescription2;
    @NonNull
    public final AtomTextH3Binding emptyLastWatchTitle;
    /**
     * A subclass passes in the nested bindings it has mapped; the local field count goes straight
     * to ViewDataBinding.
     */
    public MoleculeLastWatchedItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AtomTextBody1Binding emptyDescription1
        , AtomTextBody1Binding emptyDescription2
        , AtomTextH3Binding emptyLastWatchTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDescription1 = emptyDescription1;
        this.emptyDescription2 = emptyDescription2;
        this.emptyLastWatchTitle = emptyLastWatchTitle;
    }
    @NonNull
    public static MoleculeLastWatchedItemEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoleculeLastWatchedItemEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MoleculeLastWatchedItemEmptyBinding bind(@NonNull android.view.View view) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MoleculeLastWatchedItemEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MoleculeLastWatchedItemEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.molecule_last_watched_item_empty, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MoleculeLastWatchedItemEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MoleculeLastWatchedItemEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.molecule_last_watched_item_empty, null, false, bindingComponent);
    }
    @Deprecated
    public static MoleculeLastWatchedItemEmptyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The binding component is typed as Object here and passed on unchanged.
        return (MoleculeLastWatchedItemEmptyBinding)bind(bindingComponent, view, R.layout.molecule_last_watched_item_empty);
    }
}
