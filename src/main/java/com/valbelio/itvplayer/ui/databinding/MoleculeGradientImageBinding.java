/*
 * Defines the shape of the gradient-image binding: a bindable view model, two guidelines and an
 * included image binding, all filled in by a subclass constructor. Every static inflate and bind
 * helper resolves to the molecule_gradient_image layout and returns the binding the data binding
 * runtime supplies for it.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.molecule.MoleculeGradientImage;

public abstract class MoleculeGradientImageBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public MoleculeGradientImage mViewModel;

    @NonNull
    public final Guideline horizontalGuide;
    @NonNull
    public final com.valbelio.itvplayer.ui.databinding.AtomImageBinding image;
    /**
     * May be null: one implementation passes null here, and only the sw600dp one supplies a
     * guideline.
     */
    @Nullable
    public final Guideline verticalGuide;

    /**
     * _localFieldCount is the number of observed fields the subclass needs; the views come from
     * its mapped binding array.
     */
    public MoleculeGradientImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline horizontalGuide, com.valbelio.itvplayer.ui.databinding.AtomImageBinding image,
        Guideline verticalGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalGuide = horizontalGuide;
        this.image = image;
        this.verticalGuide = verticalGuide;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. getViewModel returns
     * the stored field as is.
     */
    public abstract void setViewModel(@Nullable MoleculeGradientImage viewModel);

    @Nullable
    public MoleculeGradientImage getViewModel() {
        return mViewModel;
    }

    /**
     * These shortcuts fill in the default component from DataBindingUtil.
     */
    @NonNull
    public static MoleculeGradientImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoleculeGradientImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoleculeGradientImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent is used only for layout parameters and the new view
        // is not added to it.
        return ViewDataBinding.<MoleculeGradientImageBinding>inflateInternal(inflater, R.layout.molecule_gradient_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MoleculeGradientImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MoleculeGradientImageBinding>inflateInternal(inflater, R.layout.molecule_gradient_image, null, false, component);
    }

    public static MoleculeGradientImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoleculeGradientImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view, so the view must come from this
        // layout for the cast to hold.
        return (MoleculeGradientImageBinding)bind(component, view, R.layout.molecule_gradient_image);
    }
}
