/*
 * Declares the binding for the premium slider header layout: nine view references, one bindable
 * MoleculeSliderHeader view model, and static factories that inflate or bind
 * R.layout.molecule_slider_header_premium. Callers get an instance from inflate or bind. These
 * hand the layout id to ViewDataBinding, so the library returns the concrete subclass for the
 * layout variant that was actually inflated. That subclass fills the view fields through this
 * constructor and implements setViewModel. The view fields are final and set once, so they keep
 * pointing at views inside the root they were found in.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderHeader;

public abstract class MoleculeSliderHeaderPremiumBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstBenefit;

    @NonNull
    public final ImageView firstDot;

    @NonNull
    public final TextView fourthBenefit;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView secondBenefit;

    @NonNull
    public final ImageView secondDot;

    @NonNull
    public final TextView thirdBenefit;

    /**
     * Nullable, unlike every other view here: one layout variant has no third dot and passes null,
     * so check it before use.
     */
    @Nullable
    public final ImageView thirdDot;

    @NonNull
    public final TextView title;

    /**
     * Holds whatever a subclass's setViewModel last stored; getViewModel returns it as is, and it
     * is null until a model is set.
     */
    @Bindable
    public MoleculeSliderHeader mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * local fields from it; the view arguments are expected to be views already found inside
     * _root.
     */
    public MoleculeSliderHeaderPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstBenefit, ImageView firstDot, TextView fourthBenefit, TextView heading,
            TextView secondBenefit, ImageView secondDot, TextView thirdBenefit, ImageView thirdDot, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBenefit = firstBenefit;
        this.firstDot = firstDot;
        this.fourthBenefit = fourthBenefit;
        this.heading = heading;
        this.secondBenefit = secondBenefit;
        this.secondDot = secondDot;
        this.thirdBenefit = thirdBenefit;
        this.thirdDot = thirdDot;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable MoleculeSliderHeader viewModel);

    @Nullable
    public MoleculeSliderHeader getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the library's default DataBindingComponent; with attachToRoot true the inflated tree is
     * added to root, and with a null root no parent layout params apply.
     */
    @NonNull
    public static MoleculeSliderHeaderPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static MoleculeSliderHeaderPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one; unlike the
     * inflate methods it carries no NonNull promise.
     */
    public static MoleculeSliderHeaderPremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoleculeSliderHeaderPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in this call or the next one, with the layout id fixed, so this
        // class cannot inflate any other layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.molecule_slider_header_premium, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MoleculeSliderHeaderPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.molecule_slider_header_premium, null, false, component);
    }

    @Deprecated
    public static MoleculeSliderHeaderPremiumBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoleculeSliderHeaderPremiumBinding) ViewDataBinding.bind(component, view, R.layout.molecule_slider_header_premium);
    }
}
