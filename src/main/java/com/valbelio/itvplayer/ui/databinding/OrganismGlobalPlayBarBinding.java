/*
 * Declares the typed handle for the play-bar layout: five included child bindings fixed at
 * construction, a bindable OrganismGlobalPlayBar view model, and static inflate and bind entry
 * points. Every entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.organism_global_play_bar. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). getViewModel returns whatever mViewModel holds, and
 * assigning it is left to the abstract setViewModel.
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
import com.valbelio.itvplayer.ui.organism.OrganismGlobalPlayBar;

public abstract class OrganismGlobalPlayBarBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AtomToggleButtonBinding playBarCloseButton;
    @NonNull
    public final AtomProgressIndicatorBinding playBarProgressBar;
    @NonNull
    public final AtomToggleButtonBinding playPauseToggleButton;
    @NonNull
    public final AtomTextBody1Binding textDescription;
    @NonNull
    public final AtomTextBody1Binding textTitle;
    @Bindable
    public OrganismGlobalPlayBar mViewModel;
    /**
     * _localFieldCount sizes the observable slots a subclass tracks. The five child bindings are
     * stored exactly as passed, so callers must follow this parameter order rather than their
     * order in the layout.
     */
    public OrganismGlobalPlayBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AtomToggleButtonBinding playBarCloseButton
        , AtomProgressIndicatorBinding playBarProgressBar
        , AtomToggleButtonBinding playPauseToggleButton
        , AtomTextBody1Binding textDescription
        , AtomTextBody1Binding textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playBarCloseButton = playBarCloseButton;
        this.playBarProgressBar = playBarProgressBar;
        this.playPauseToggleButton = playPauseToggleButton;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }
    public abstract void setViewModel(@Nullable OrganismGlobalPlayBar viewModel);
    @Nullable
    public OrganismGlobalPlayBar getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static OrganismGlobalPlayBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies layout params, and attachToRoot true also adds the
        // inflated view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrganismGlobalPlayBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is neither attached nor given a parent's layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrganismGlobalPlayBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component argument overrides which binding adapters are used; the non-deprecated
        // overloads pass the default component here.
        return (OrganismGlobalPlayBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.organism_global_play_bar, null, false, component);
    }
    @Deprecated
    @NonNull
    public static OrganismGlobalPlayBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OrganismGlobalPlayBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.organism_global_play_bar, root, attachToRoot, component);
    }
    @NonNull
    public static OrganismGlobalPlayBarBinding bind(@NonNull View view) {
        // Wraps a view already inflated from organism_global_play_bar instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrganismGlobalPlayBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrganismGlobalPlayBarBinding)ViewDataBinding.bind(component, view, R.layout.organism_global_play_bar);
    }
}
