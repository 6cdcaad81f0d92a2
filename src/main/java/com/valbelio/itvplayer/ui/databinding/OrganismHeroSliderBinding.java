/*
 * Holds typed references to the views of the organism_hero_slider layout: three Space views,
 * nested bindings for the included hero and slider layouts, and the bound OrganismHeroSlider view
 * model. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited
 * bind with R.layout.organism_hero_slider. When no component is passed, they supply
 * DataBindingUtil's default component. The constructor only stores views a subclass has already
 * located. setViewModel stays abstract, so the concrete subclass decides how a new model is marked
 * for rebinding.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.organism.OrganismHeroSlider;

public abstract class OrganismHeroSliderBinding extends ViewDataBinding {
    @NonNull
    public final Space bottomMarginSpace;

    @NonNull
    public final Space divideSpacer;

    @NonNull
    public final OrganismHeroBinding hero;

    @NonNull
    public final Space overlapSpacer;

    @NonNull
    public final OrganismSliderBinding slider;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel. Null is
     * allowed; the Impl then binds default values.
     */
    @Bindable
    public OrganismHeroSlider mViewModel;

    /**
     * _localFieldCount is the number of observer slots the base class keeps.
     * OrganismHeroSliderBindingImpl passes 2, one for hero and one for slider.
     */
    public OrganismHeroSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Space bottomMarginSpace, Space divideSpacer, OrganismHeroBinding hero,
            Space overlapSpacer, OrganismSliderBinding slider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMarginSpace = bottomMarginSpace;
        this.divideSpacer = divideSpacer;
        this.hero = hero;
        this.overlapSpacer = overlapSpacer;
        this.slider = slider;
    }

    public abstract void setViewModel(@Nullable OrganismHeroSlider viewModel);

    @Nullable
    public OrganismHeroSlider getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrganismHeroSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrganismHeroSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrganismHeroSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrganismHeroSliderBinding>inflateInternal(inflater, R.layout.organism_hero_slider, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrganismHeroSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<OrganismHeroSliderBinding>inflateInternal(inflater, R.layout.organism_hero_slider, null, false, component);
    }

    /**
     * Used for a view that already holds the organism_hero_slider layout. The result of the base
     * bind is cast to this type.
     */
    public static OrganismHeroSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrganismHeroSliderBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrganismHeroSliderBinding)bind(component, view, R.layout.organism_hero_slider);
    }
}
