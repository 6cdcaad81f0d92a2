/*
 * Declares the binding for the atom_live_text_body2 layout: an AtomLiveText live data, a max line
 * count and a text alignment, each with a getter here and an abstract setter for the subclass. No
 * view fields are exposed; the subclass holds the root TextView itself. Static inflate and bind
 * helpers resolve to ViewDataBinding.inflateInternal or bind with this layout id. They use
 * DataBindingUtil's default component when none is given.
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
import com.valbelio.itvplayer.ui.atom.AtomLiveText;

public abstract class AtomLiveTextBody2Binding extends ViewDataBinding {

    /**
     * In the subclass a null maxLines means Integer.MAX_VALUE and a null textAlign means gravity
     * 3.
     */
    @Bindable
    public Integer mMaxLines;
    @Bindable
    public Integer mTextAlign;
    @Bindable
    public AtomLiveText mLiveData;

    /**
     * Takes no view arguments; the local field count goes straight to the base class.
     */
    public AtomLiveTextBody2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass, which also registers the live data for observation.
     */
    public abstract void setLiveData(@Nullable AtomLiveText liveData);

    @Nullable
    public AtomLiveText getLiveData() {
        return mLiveData;
    }

    public abstract void setMaxLines(@Nullable Integer maxLines);

    @Nullable
    public Integer getMaxLines() {
        return mMaxLines;
    }

    public abstract void setTextAlign(@Nullable Integer textAlign);

    @Nullable
    public Integer getTextAlign() {
        return mTextAlign;
    }

    @NonNull
    public static AtomLiveTextBody2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtomLiveTextBody2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtomLiveTextBody2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AtomLiveTextBody2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.atom_live_text_body2, null, false,
            component);
    }

    @NonNull
    @Deprecated
    public static AtomLiveTextBody2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the concrete binding, which is cast to this type.
        return (AtomLiveTextBody2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.atom_live_text_body2, root, attachToRoot, component);
    }

    public static AtomLiveTextBody2Binding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtomLiveTextBody2Binding bind(@NonNull View view, @Nullable Object component) {
        return (AtomLiveTextBody2Binding)bind(component, view, R.layout.atom_live_text_body2);
    }
}
