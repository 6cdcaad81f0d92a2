/*
 * Declares the typed handle for the organism_grid_slider layout: one included
 * OrganismSliderBinding, a bindable OrganismSlider view model, and static inflate and bind entry
 * points. All entry points resolve through ViewDataBinding with R.layout.organism_grid_slider.
 * Those without a component argument pass DataBindingUtil.getDefaultComponent(). setViewModel is
 * left to a subclass, and getViewModel returns whatever mViewModel holds.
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

public abstract class OrganismGridSliderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final OrganismSliderBinding organismSlider;
    @Bindable
    public OrganismSlider mViewModel;
    public OrganismGridSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrganismSliderBinding organismSlider
    ) {
        // The included slider binding is fixed at construction, and _localFieldCount sizes the
        // observable slots a subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.organismSlider = organismSlider;
    }
    public abstract void setViewModel(@Nullable OrganismSlider viewModel);
    @Nullable
    public OrganismSlider getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static OrganismGridSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrganismGridSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view is neither attached nor given a parent's layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrganismGridSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OrganismGridSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.organism_grid_slider, null, false, component);
    }
    @Deprecated
    @NonNull
    public static OrganismGridSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OrganismGridSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.organism_grid_slider, root, attachToRoot, component);
    }
    @NonNull
    public static OrganismGridSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrganismGridSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (OrganismGridSliderBinding)ViewDataBinding.bind(component, view, R.layout.organism_grid_slider);
    }
}
