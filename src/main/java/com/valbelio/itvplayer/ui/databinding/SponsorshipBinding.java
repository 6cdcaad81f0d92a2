/*
 * Base binding type for the sponsorship layout, which contains four included bindings: two image
 * bindings (splashImage, toolbarImage) and two text bindings (splashText, toolbarText). Besides
 * these final view fields it holds two bindable inputs, a SponsorshipSize and a Sponsorship view
 * model. Their setters are left to subclasses, and their getters return the stored fields. Static
 * inflate and bind factories create or attach it for R.layout.sponsorship, using DataBindingUtil's
 * default component unless one is passed.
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
import com.valbelio.itvplayer.ui.common.views.toolbar.Sponsorship;
import com.valbelio.itvplayer.ui.molecule.SponsorshipSize;

public abstract class SponsorshipBinding extends ViewDataBinding {

    @NonNull
    public final ImageBinding splashImage;
    @NonNull
    public final TextBody2Binding splashText;
    @NonNull
    public final ImageBinding toolbarImage;
    @NonNull
    public final TextBody3Binding toolbarText;
    /**
     * SplashActivityBindingImpl sets this to SponsorshipSize.SPLASH on each full refresh.
     */
    @Bindable
    protected SponsorshipSize mSize;
    /**
     * May be null; SplashActivityBindingImpl passes null when its presenter, or the presenter's
     * sponsorship field, is null.
     */
    @Bindable
    protected Sponsorship mViewModel;

    public SponsorshipBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        @NonNull final ImageBinding splashImage,
        @NonNull final TextBody2Binding splashText,
        @NonNull final ImageBinding toolbarImage,
        @NonNull final TextBody3Binding toolbarText) {
        // Only stores the child references; no binding happens here.
        super(_bindingComponent, _root, _localFieldCount);
        this.splashImage = splashImage;
        this.splashText = splashText;
        this.toolbarImage = toolbarImage;
        this.toolbarText = toolbarText;
    }

    @NonNull
    public static SponsorshipBinding inflate(@NonNull final LayoutInflater inflater,
        @NonNull final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SponsorshipBinding inflate(@NonNull final LayoutInflater inflater,
        @NonNull final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object component) {
        // attachToRoot decides whether the inflated view is added to root; root still supplies
        // layout parameters when it is false.
        return (SponsorshipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sponsorship, root, attachToRoot, component);
    }

    @NonNull
    public static SponsorshipBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SponsorshipBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object component) {
        // A null parent and attachToRoot false give a detached view tree.
        return (SponsorshipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sponsorship, null, false, component);
    }

    @NonNull
    public static SponsorshipBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SponsorshipBinding bind(@NonNull final View view,
        @Nullable final Object component) {
        // The cast assumes view is the root of a sponsorship layout.
        return (SponsorshipBinding)bind(component, view, R.layout.sponsorship);
    }

    /**
     * SplashActivityBindingImpl calls this before running this binding's pending work in the same
     * pass.
     */
    public abstract void setSize(@Nullable SponsorshipSize size);

    /**
     * SplashActivityBindingImpl calls this with the value it reads from its presenter's
     * ObservableField.
     */
    public abstract void setViewModel(@Nullable Sponsorship viewModel);

    @Nullable
    public SponsorshipSize getSize() {
        return mSize;
    }

    @Nullable
    public Sponsorship getViewModel() {
        return mViewModel;
    }
}
