/*
 * Holds typed references to the views of the player_top_bar layout, including a nested binding for
 * the included autoplay section, and offers static inflate and bind factories for it. The
 * factories without a component argument look up DataBindingUtil's default component and forward
 * to deprecated overloads. Those overloads call the ViewDataBinding helpers with
 * R.layout.player_top_bar and cast the result. A concrete subclass supplies every reference
 * through the constructor.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButton;

public abstract class PlayerTopBarBinding extends ViewDataBinding {
  @NonNull
  public final PlaybackControlButton audioDescriptionButton;

  @NonNull
  public final ImageView autoplayGradient;

  /**
   * A child binding rather than a view: its own fields expose the autoplay views, and the subclass
   * keeps it in step with this binding.
   */
  @NonNull
  public final PlayerTopBarAutoplayBinding autoplayLayout;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final PlaybackControlButton subtitlesButton;

  @NonNull
  public final ImageView topBarBack;

  @NonNull
  public final LinearLayout topBarButtonLayout;

  @NonNull
  public final ImageView topBarChannelLogo;

  /**
   * Holds the same view as the binding's root, since the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final TextView topBarSubtitle;

  @NonNull
  public final TextView topBarTitle;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the subclass passes 1 here, for the
   * observed child binding.
   */
  public PlayerTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlaybackControlButton audioDescriptionButton, ImageView autoplayGradient,
      PlayerTopBarAutoplayBinding autoplayLayout, MediaRouteButton mediaRouteButton,
      PlaybackControlButton subtitlesButton, ImageView topBarBack,
      LinearLayout topBarButtonLayout, ImageView topBarChannelLogo, ConstraintLayout topBarLayout,
      TextView topBarSubtitle, TextView topBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioDescriptionButton = audioDescriptionButton;
    this.autoplayGradient = autoplayGradient;
    this.autoplayLayout = autoplayLayout;
    this.mediaRouteButton = mediaRouteButton;
    this.subtitlesButton = subtitlesButton;
    this.topBarBack = topBarBack;
    this.topBarButtonLayout = topBarButtonLayout;
    this.topBarChannelLogo = topBarChannelLogo;
    this.topBarLayout = topBarLayout;
    this.topBarSubtitle = topBarSubtitle;
    this.topBarTitle = topBarTitle;
  }

  /**
   * Intended for a root view inflated from player_top_bar; the forwarded call casts to this type.
   */
  public static PlayerTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the layout id, so a view from any other layout
    // breaks the cast.
    return (PlayerTopBarBinding)bind(component, view, R.layout.player_top_bar);
  }

  @Deprecated
  @NonNull
  public static PlayerTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PlayerTopBarBinding)inflateInternal(inflater, R.layout.player_top_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlayerTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view unattached.
    return (PlayerTopBarBinding)inflateInternal(inflater, R.layout.player_top_bar, null, false, component);
  }
}
