/*
 * Declares the bindable state for the atom_text_body3 layout: a color, a line limit, a text
 * alignment and an AtomText view model. Each value lives in a public field with a getter and an
 * abstract setter. The static inflate and bind helpers all end in ViewDataBinding's
 * inflateInternal or bind with R.layout.atom_text_body3. The overloads without a component
 * argument fill in DataBindingUtil's default component. Getters only return the field as last
 * stored, and scheduling a view update is left to the subclass setters.
 */
package com.valbelio.itvplayer.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.R;

public abstract class AtomTextBody3Binding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    public java.lang.Integer mColor;
    @androidx.databinding.Bindable
    public java.lang.Integer mMaxLines;
    @androidx.databinding.Bindable
    public java.lang.Integer mTextAlign;
    @androidx.databinding.Bindable
    public com.valbelio.itvplayer.ui.atom.AtomText mViewModel;
    /**
     * _localFieldCount is forwarded unchanged and gives the number of observable fields the
     * subclass tracks.
     */
    public AtomTextBody3Binding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setColor(@Nullable java.lang.Integer Color);
    @Nullable
    public java.lang.Integer getColor() {
        return mColor;
    }
    public abstract void setMaxLines(@Nullable java.lang.Integer MaxLines);
    @Nullable
    public java.lang.Integer getMaxLines() {
        return mMaxLines;
    }
    public abstract void setTextAlign(@Nullable java.lang.Integer TextAlign);
    @Nullable
    public java.lang.Integer getTextAlign() {
        return mTextAlign;
    }
    public abstract void setViewModel(@Nullable com.valbelio.itvplayer.ui.atom.AtomText ViewModel);
    @Nullable
    public com.valbelio.itvplayer.ui.atom.AtomText getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AtomTextBody3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtomTextBody3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtomTextBody3Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AtomTextBody3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return inflateInternal(inflater, R.layout.atom_text_body3, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AtomTextBody3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return inflateInternal(inflater, R.layout.atom_text_body3, null, false, component);
    }
    @Deprecated
    public static AtomTextBody3Binding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast expects a view inflated from atom_text_body3, because bind resolves the binding
        // by that layout id.
        return (AtomTextBody3Binding) bind(component, view, R.layout.atom_text_body3);
    }
}
