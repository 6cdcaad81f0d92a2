/*
 * Base type for the expandable text layout binding. It exposes the layout's views and nested
 * bindings (two body-text includes, an image include, a frame and a linear layout) and four
 * bindable variables: three nullable colors and a MoleculeExpandableText view model. Getters
 * return the last stored value, or null when none was set. The setters are abstract, so storing a
 * value and scheduling a rebind belong to the concrete subclass. Static factories inflate
 * molecule_expandable_text or bind an existing view from it.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText;

/**
 * This class holds all the bindings that can be performed on a molecule_expandable_text
 * layout.
 */
public abstract class MoleculeExpandableTextBinding extends ViewDataBinding {

    @NonNull
    public final AtomTextBody1Binding expandedText;

    @NonNull
    public final FrameLayout expandedView;

    @NonNull
    public final AtomImageBinding rotatingImage;

    @NonNull
    public final AtomTextBody1Binding topText;

    @NonNull
    public final LinearLayout topView;

    /**
     * Boxed so that null can mean no color was supplied; it stays null until setBackgroundColor
     * stores a value.
     */
    @Bindable
    public Integer mBackgroundColor;

    /**
     * Nullable like the other colors, and null until its setter runs.
     */
    @Bindable
    public Integer mBottomViewColor;

    @Bindable
    public Integer mTopViewColor;

    /**
     * The view model the layout reads; it is null until setViewModel is called.
     */
    @Bindable
    public MoleculeExpandableText mViewModel;


    /**
     * The views are stored in parameter order and each is assigned once, so callers must pass them
     * exactly as this signature lists them.
     */
    public MoleculeExpandableTextBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AtomTextBody1Binding expandedText,
            FrameLayout expandedView,
            AtomImageBinding rotatingImage,
            AtomTextBody1Binding topText,
            LinearLayout topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandedText = expandedText;
        this.expandedView = expandedView;
        this.rotatingImage = rotatingImage;
        this.topText = topText;
        this.topView = topView;
    }

    @Nullable
    public Integer getBackgroundColor() {
        // Returns null if no color was ever set.
        return mBackgroundColor;
    }

    @Nullable
    public Integer getBottomViewColor() {
        return mBottomViewColor;
    }

    @Nullable
    public Integer getTopViewColor() {
        return mTopViewColor;
    }

    @Nullable
    public MoleculeExpandableText getViewModel() {
        // Returns null before any view model is set.
        return mViewModel;
    }

    @NonNull
    public static MoleculeExpandableTextBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoleculeExpandableTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component){
        // The layout is inflated with no parent and is not attached, so the caller places the
        // returned root.
        return ViewDataBinding.<MoleculeExpandableTextBinding>inflateInternal
                (inflater, R.layout.molecule_expandable_text, null, false, component);
    }

    @NonNull
    public static MoleculeExpandableTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoleculeExpandableTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component){
        return ViewDataBinding.<MoleculeExpandableTextBinding>inflateInternal
                (inflater, R.layout.molecule_expandable_text, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static MoleculeExpandableTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoleculeExpandableTextBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from molecule_expandable_text, since the result is cast to this type.
        return (MoleculeExpandableTextBinding)bind(component, view, R.layout.molecule_expandable_text);
    }

    /**
     * Sets the {@code backgroundColor} binding variable.
     */
    public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

    /**
     * Sets the {@code bottomViewColor} binding variable.
     */
    public abstract void setBottomViewColor(@Nullable Integer bottomViewColor);

    /**
     * Sets the {@code topViewColor} binding variable.
     */
    public abstract void setTopViewColor(@Nullable Integer topViewColor);

    /**
     * Sets the {@code viewModel} binding variable.
     */
    public abstract void setViewModel(@Nullable MoleculeExpandableText viewModel);
}
