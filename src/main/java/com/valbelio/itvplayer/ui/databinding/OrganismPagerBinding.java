/*
 * Holds typed references to the organism_pager layout: a DynamicHeightViewPager2, the nested
 * binding of the included tab header layout, and the bound OrganismViewPager model. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.organism_pager. When no component is passed, they use DataBindingUtil's default
 * component. The constructor stores views a subclass has already found, and setViewModel stays
 * abstract so the subclass controls how a new model is marked for rebinding.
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
import com.valbelio.itvplayer.ui.main.episodepage.views.DynamicHeightViewPager2;
import com.valbelio.itvplayer.ui.organism.OrganismViewPager;

public abstract class OrganismPagerBinding extends ViewDataBinding {
    @NonNull
    public final DynamicHeightViewPager2 dynamicHeightViewPager;

    @NonNull
    public final MoleculeTabLayoutBinding headerTabs;

    /**
     * Set by the subclass's setViewModel and returned unchanged by getViewModel. Null is allowed.
     */
    @Bindable
    public OrganismViewPager mViewModel;

    /**
     * OrganismPagerBindingImpl passes a localFieldCount of 1, the single observer slot used for
     * headerTabs.
     */
    public OrganismPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DynamicHeightViewPager2 dynamicHeightViewPager, MoleculeTabLayoutBinding headerTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicHeightViewPager = dynamicHeightViewPager;
        this.headerTabs = headerTabs;
    }

    public abstract void setViewModel(@Nullable OrganismViewPager viewModel);

    @Nullable
    public OrganismViewPager getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrganismPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrganismPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrganismPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrganismPagerBinding>inflateInternal(inflater, R.layout.organism_pager, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrganismPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<OrganismPagerBinding>inflateInternal(inflater, R.layout.organism_pager, null, false, component);
    }

    /**
     * Used for a view that already contains the organism_pager layout. The base bind's result is
     * cast to this type.
     */
    public static OrganismPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrganismPagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrganismPagerBinding)bind(component, view, R.layout.organism_pager);
    }
}
