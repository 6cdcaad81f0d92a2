/*
 * Base binding for the stv_fragment layout, whose one exposed view is a RestrictedContentView. Its
 * static inflate and bind helpers resolve that layout, and the overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StvFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.valbelio.itvplayer.ui.postcode.views.RestrictedContentView restrictedContentView;
    public StvFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valbelio.itvplayer.ui.postcode.views.RestrictedContentView restrictedContentView
        ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.restrictedContentView = restrictedContentView;
    }
    @NonNull
    public static StvFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component explicitly so that every path ends in the overload with a
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StvFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StvFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StvFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates stv_fragment under the given parent and returns the binding
        // attached to the new root.
        return ViewDataBinding.<StvFragmentBinding>inflateInternal(inflater, com.valbelio.itvplayer.ui.R.layout.stv_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static StvFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root to a
        // view hierarchy.
        return ViewDataBinding.<StvFragmentBinding>inflateInternal(inflater, com.valbelio.itvplayer.ui.R.layout.stv_fragment, null, false, component);
    }
    @Deprecated
    public static StvFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view passed in must be the root of an stv_fragment layout, or the cast to
        // StvFragmentBinding fails.
        return (StvFragmentBinding)bind(component, view, com.valbelio.itvplayer.ui.R.layout.stv_fragment);
    }
}
