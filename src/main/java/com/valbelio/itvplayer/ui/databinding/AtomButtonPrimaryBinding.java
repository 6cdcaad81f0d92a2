/*
 * Binds the atom_button_primary layout to an AtomButtonPrimary view model. Each public inflate and
 * bind overload fills in the layout resource, and DataBindingUtil's default component when none is
 * given. Each then ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete
 * subclass supplies setViewModel, and getViewModel returns the bindable field that holds the
 * current model.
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

import com.valbelio.itvplayer.ui.atom.AtomButtonPrimary;

public abstract class AtomButtonPrimaryBinding extends ViewDataBinding {
    @NonNull
    public static AtomButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtomButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the overload it calls passes a null root and attachToRoot
        // false, so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AtomButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AtomButtonPrimaryBinding>inflateInternal(inflater, com.valbelio.itvplayer.ui.R.layout.atom_button_primary, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AtomButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AtomButtonPrimaryBinding>inflateInternal(inflater, com.valbelio.itvplayer.ui.R.layout.atom_button_primary, root, attachToRoot, component);
    }
    public static AtomButtonPrimaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AtomButtonPrimaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the binding that ViewDataBinding.bind creates for this layout
        // is an AtomButtonPrimaryBinding.
        return (AtomButtonPrimaryBinding)bind(component, view, com.valbelio.itvplayer.ui.R.layout.atom_button_primary);
    }
    public AtomButtonPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Left abstract so the subclass can mark its dirty flag and schedule a rebind whenever the
     * model changes.
     */
    public abstract void setViewModel(@Nullable AtomButtonPrimary viewModel);
    @Nullable
    public AtomButtonPrimary getViewModel() {
        return mViewModel;
    }
    @Bindable
    public AtomButtonPrimary mViewModel;
}
