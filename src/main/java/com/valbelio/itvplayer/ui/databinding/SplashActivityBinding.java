/*
 * Base binding type for the splash_activity layout. It holds the Compose loading view, the Lottie
 * animation view, the included sponsorship binding, and the SplashPresenter set as its view model.
 * Static inflate and bind factories create or attach it for R.layout.splash_activity, using
 * DataBindingUtil's default component unless one is given. setViewModel is left to the subclass,
 * which stores the presenter in mViewModel and schedules a rebind. getViewModel reads that field
 * back.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.splash.SplashPresenter;

public abstract class SplashActivityBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeLoadingView;
    @NonNull
    public final LottieAnimationView splashAnimation;
    @NonNull
    public final SponsorshipBinding sponsor;
    @Bindable
    protected SplashPresenter mViewModel;

    public SplashActivityBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        @NonNull final ComposeView composeLoadingView,
        @NonNull final LottieAnimationView splashAnimation,
        @NonNull final SponsorshipBinding sponsor) {
        // Only stores view references; no values are bound until a rebind runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.composeLoadingView = composeLoadingView;
        this.splashAnimation = splashAnimation;
        this.sponsor = sponsor;
    }

    public static SplashActivityBinding inflate(@NonNull final LayoutInflater inflater,
        @NonNull final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashActivityBinding inflate(@NonNull final LayoutInflater inflater,
        @NonNull final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return (SplashActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
    }

    public static SplashActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashActivityBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object component) {
        // A null parent and attachToRoot false give a detached view tree.
        return (SplashActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.splash_activity, null, false, component);
    }

    public static SplashActivityBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashActivityBinding bind(@NonNull final View view,
        @Nullable final Object component) {
        // The cast assumes view is the root of a splash_activity layout.
        return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
    }

    public abstract void setViewModel(
        @Nullable SplashPresenter viewModel);

    @Nullable
    public SplashPresenter getViewModel() {
        // Null until a presenter has been set.
        return mViewModel;
    }
}
