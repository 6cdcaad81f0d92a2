/*
 * Base binding type for the settings_activity layout. It exposes the fragment container and the
 * included toolbar binding as final fields. Its static factories either inflate the layout or bind
 * an existing view, and each one ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.settings_activity. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valbelio.itvplayer.ui.R;

public abstract class SettingsActivityBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView settingsPreferenceFragment;
    @NonNull
    public final CommonToolbarBinding toolbarLayout;

    public SettingsActivityBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        @NonNull final FragmentContainerView settingsPreferenceFragment,
        @NonNull final CommonToolbarBinding toolbarLayout) {
        // _localFieldCount goes to the superclass, which uses it to size its table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsPreferenceFragment = settingsPreferenceFragment;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static SettingsActivityBinding inflate(@NonNull final LayoutInflater inflater,
        @NonNull final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsActivityBinding inflate(@NonNull final LayoutInflater inflater,
        @NonNull final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object component) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // still supplies layout parameters.
        return (SettingsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsActivityBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object component) {
        // No parent is given, so the view tree is inflated detached and without parent layout
        // parameters.
        return (SettingsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings_activity, null, false, component);
    }

    @NonNull
    public static SettingsActivityBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsActivityBinding bind(@NonNull final View view,
        @Nullable final Object component) {
        // The cast assumes view is the root of a settings_activity layout.
        return (SettingsActivityBinding)bind(component, view, R.layout.settings_activity);
    }
}
