/*
 * Declares the binding type for the empty-message layout: it holds the included H3 text binding
 * and a bindable view model, and offers static helpers that inflate or bind the layout. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones. Those
 * inflate or look up R.layout.organism_empty_message and cast the result. Concrete subclasses
 * supply setViewModel.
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
import com.valbelio.itvplayer.ui.organism.OrganismEmptyMessage;

public abstract class OrganismEmptyMessageBinding extends ViewDataBinding {
    @NonNull
    public final AtomTextH3Binding message;
    @Bindable
    public OrganismEmptyMessage mViewModel;

    /**
     * The subclass passes its local observable count and the included text binding it mapped from
     * the layout.
     */
    public OrganismEmptyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AtomTextH3Binding message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
    }

    public abstract void setViewModel(@Nullable OrganismEmptyMessage viewModel);

    @Nullable
    public OrganismEmptyMessage getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrganismEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrganismEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrganismEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; the cast expects the
        // binding created for this layout.
        return (OrganismEmptyMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.organism_empty_message, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static OrganismEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so no parent layout params are applied.
        return (OrganismEmptyMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.organism_empty_message, null, false, component);
    }

    public static OrganismEmptyMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrganismEmptyMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout and casts
        // it to this type.
        return (OrganismEmptyMessageBinding)bind(component, view, R.layout.organism_empty_message);
    }
}
