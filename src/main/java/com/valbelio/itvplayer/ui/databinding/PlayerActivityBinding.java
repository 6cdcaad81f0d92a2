/*
 * Holds typed references to the views of the player_activity layout, among them the video surface,
 * the ExoPlayer subtitle view, player controls, banners and buttons. Static factories inflate that
 * layout or bind an already inflated view. The class declares no bindable variables, and two of
 * its fields are bindings of included layouts rather than views. Being abstract, it is only
 * instantiated as a subclass that supplies the views to the constructor.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.library.views.AspectRatioLayout;
import com.valbelio.itvplayer.ui.player.clickthrough.ClickThroughViewImpl;
import com.valbelio.itvplayer.ui.player.controls.PlayerControlsImpl;
import com.valbelio.itvplayer.ui.player.controls.SkipIntroButton;
import com.valbelio.itvplayer.ui.player.premium.PlayerPremiumBanner;
import com.valbelio.itvplayer.ui.player.slider.SliderView;
import com.valbelio.itvplayer.ui.player.stingbanner.PlayerGuidanceStingBannerImpl;
import com.valbelio.itvplayer.ui.player.topbar.TopBarImpl;
import com.google.android.exoplayer2.ui.SubtitleView;

public abstract class PlayerActivityBinding extends ViewDataBinding {

    @NonNull
    public final AspectRatioLayout aspectRatioLayout;

    /**
     * This field holds the binding object of an included layout, not a view; its view is reached
     * through getRoot().
     */
    @NonNull
    public final AtomButtonCustomBinding bottomButtonCustom;

    @NonNull
    public final SliderView bottomSliderView;

    @NonNull
    public final ClickThroughViewImpl clickThrough;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final PlayerControlsImpl playerControls;

    /**
     * Also the binding of an included layout rather than a view.
     */
    @NonNull
    public final AtomButtonSecondaryCenterImageBinding playerRestartButton;

    @NonNull
    public final PlayerPremiumBanner premiumBanner;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The ConstraintLayout passed as root; the base class's getRoot() returns _root instead.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SkipIntroButton skipIntroButton;

    @NonNull
    public final PlayerGuidanceStingBannerImpl stingBanner;

    @NonNull
    public final SubtitleView subtitlesView;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final TopBarImpl topBar;

    /**
     * Only stores references; _localFieldCount goes to the base class as the number of observable
     * fields the subclass tracks.
     */
    public PlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AspectRatioLayout aspectRatioLayout, AtomButtonCustomBinding bottomButtonCustom,
        SliderView bottomSliderView, ClickThroughViewImpl clickThrough, Guideline guideline,
        PlayerControlsImpl playerControls, AtomButtonSecondaryCenterImageBinding playerRestartButton,
        PlayerPremiumBanner premiumBanner, ProgressBar progressBar, ConstraintLayout root,
        SkipIntroButton skipIntroButton, PlayerGuidanceStingBannerImpl stingBanner,
        SubtitleView subtitlesView, SurfaceView surfaceView, TopBarImpl topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aspectRatioLayout = aspectRatioLayout;
        this.bottomButtonCustom = bottomButtonCustom;
        this.bottomSliderView = bottomSliderView;
        this.clickThrough = clickThrough;
        this.guideline = guideline;
        this.playerControls = playerControls;
        this.playerRestartButton = playerRestartButton;
        this.premiumBanner = premiumBanner;
        this.progressBar = progressBar;
        this.root = root;
        this.skipIntroButton = skipIntroButton;
        this.stingBanner = stingBanner;
        this.subtitlesView = subtitlesView;
        this.surfaceView = surfaceView;
        this.topBar = topBar;
    }

    /**
     * Uses the default component from DataBindingUtil; when attachToRoot is true the inflated
     * layout is added to root.
     */
    @NonNull
    public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout parameters apply and nothing is attached.
     */
    @NonNull
    public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a player_activity layout.
     */
    public static PlayerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Component is passed through untyped and may be null; the overloads above delegate here.
     */
    @Deprecated
    @NonNull
    public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlayerActivityBinding>inflateInternal(inflater, R.layout.player_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PlayerActivityBinding>inflateInternal(inflater, R.layout.player_activity, null, false, component);
    }

    /**
     * The base bind call returns a general binding, cast here to this type.
     */
    @Deprecated
    public static PlayerActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlayerActivityBinding)bind(component, view, R.layout.player_activity);
    }
}
