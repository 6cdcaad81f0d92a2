/*
 * Base binding type for the single_cookie_fragment layout. It holds the switch and three
 * included-layout bindings (toolbar, title text, description text) as final fields, each set once
 * in the constructor. Static inflate and bind factories create or attach the binding for
 * R.layout.single_cookie_fragment. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(), and the @Deprecated ones accept an explicit component.
 * SingleCookieFragmentBindingImpl supplies the field values and the refresh logic.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class SingleCookieFragmentBinding extends ViewDataBinding {

    /**
     * Each included-layout field is its own ViewDataBinding, so its pending bindings run
     * separately from this binding's views.
     */
    @NonNull
    public final TextBody1Binding individualCookiePreferenceDescription;
    @NonNull
    public final TextH3Binding individualCookiePreferenceTitle;
    @NonNull
    public final SwitchCompat individualCookieSwitch;
    @NonNull
    public final CommonToolbarBinding toolbarLayout;

    public SingleCookieFragmentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        @NonNull final TextBody1Binding individualCookiePreferenceDescription,
        @NonNull final TextH3Binding individualCookiePreferenceTitle,
        @NonNull final SwitchCompat individualCookieSwitch,
        @NonNull final CommonToolbarBinding toolbarLayout) {
        // Only stores references and performs no binding, so values appear only once the subclass
        // triggers a rebind.
        super(_bindingComponent, _root, _localFieldCount);
        this.individualCookiePreferenceDescription = individualCookiePreferenceDescription;
        this.individualCookiePreferenceTitle = individualCookiePreferenceTitle;
        this.individualCookieSwitch = individualCookieSwitch;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static SingleCookieFragmentBinding inflate(@NonNull final LayoutInflater inflater,
        @NonNull final ViewGroup root, final boolean attachToRoot) {
        // Takes the same path as the four-argument overload, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SingleCookieFragmentBinding inflate(@NonNull final LayoutInflater inflater,
        @NonNull final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object component) {
        return (SingleCookieFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.single_cookie_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SingleCookieFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SingleCookieFragmentBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object component) {
        // A null parent and attachToRoot false give a detached view tree.
        return (SingleCookieFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.single_cookie_fragment, null, false, component);
    }

    @NonNull
    public static SingleCookieFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SingleCookieFragmentBinding bind(@NonNull final View view,
        @Nullable final Object component) {
        // The cast holds only when view is the root of a single_cookie_fragment layout.
        return (SingleCookieFragmentBinding)bind(component, view, R.layout.single_cookie_fragment);
    }
}
