/*
 * Holds typed references to the organism_slider layout: nested bindings for the included header
 * and footer, a ConstraintLayout, a NestedRecyclerView, and the bound OrganismSlider model. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.organism_slider. When no component is given, they supply DataBindingUtil's default
 * component. The constructor keeps references to views a subclass has already found. setViewModel
 * is abstract so the subclass decides how a new model is scheduled for rebinding.
 * OrganismHeroSliderBindingImpl passes its slider model, which may be null, into setViewModel
 * here.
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
import com.valbelio.itvplayer.ui.organism.OrganismSlider;
import com.valbelio.itvplayer.ui.template.engine.NestedRecyclerView;

public abstract class OrganismSliderBinding extends ViewDataBinding {
    @NonNull
    public final MoleculeSliderFooterBinding footer;

    @NonNull
    public final MoleculeSliderHeaderBinding header;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout organismSliderRoot;

    @NonNull
    public final NestedRecyclerView recyclerView;

    /**
     * Assigned through the subclass's setViewModel and returned by getViewModel. Null is
     * permitted, which OrganismHeroSliderBindingImpl relies on when its model has no slider.
     */
    @Bindable
    public OrganismSlider mViewModel;

    /**
     * Only stores the references. Locating the views and counting observer slots is left to the
     * subclass that calls this constructor.
     */
    public OrganismSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MoleculeSliderFooterBinding footer, MoleculeSliderHeaderBinding header,
            androidx.constraintlayout.widget.ConstraintLayout organismSliderRoot, NestedRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.header = header;
        this.organismSliderRoot = organismSliderRoot;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable OrganismSlider viewModel);

    @Nullable
    public OrganismSlider getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrganismSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrganismSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrganismSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrganismSliderBinding>inflateInternal(inflater, R.layout.organism_slider, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrganismSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<OrganismSliderBinding>inflateInternal(inflater, R.layout.organism_slider, null, false, component);
    }

    /**
     * Used for a view that already holds the organism_slider layout. The base bind's result is
     * cast to this type.
     */
    public static OrganismSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrganismSliderBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrganismSliderBinding)bind(component, view, R.layout.organism_slider);
    }
}
