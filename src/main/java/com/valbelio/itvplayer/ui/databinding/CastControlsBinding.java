/*
 * Exposes the views of the cast_controls layout as public final fields and provides static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * inflate and bind overload ends in a ViewDataBinding helper keyed by R.layout.cast_controls, and
 * the concrete subclass that helper returns is what fills the fields. Two fields, liveTag and
 * progressLayout, hold nested bindings of included layouts rather than plain views, so their inner
 * views are reached through those bindings. No variables or expressions are declared here, so the
 * class serves only to look up views.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButton;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.BlockableImageView;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.LoadingAnimationView;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.MarkedSeekBar;

public abstract class CastControlsBinding extends ViewDataBinding {
  @NonNull
  public final PlaybackControlButton adButton;

  @NonNull
  public final BlockableImageView art;

  @NonNull
  public final TextView castingTo;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView channelLogoTimeslotDivider;

  @NonNull
  public final ImageView channelMiniLogo;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View gradientView;

  /**
   * Nested binding for the included atom_tag layout, whose root sits inside liveTagWrapper (slot 2
   * holds the wrapper and slot 4 holds this binding in CastControlsBindingImpl).
   */
  @NonNull
  public final AtomTagBinding liveTag;

  @NonNull
  public final FrameLayout liveTagWrapper;

  @NonNull
  public final LoadingAnimationView loadingAnimationView;

  /**
   * logoLeft and logoRight are ConstraintLayout guidelines; they draw nothing and only give other
   * views a line to constrain against.
   */
  @NonNull
  public final Guideline logoLeft;

  @NonNull
  public final Guideline logoRight;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ConstraintLayout playButtonContainer;

  /**
   * Nested binding for the included cast_controls_progress layout, giving access to its scrubber
   * and time labels.
   */
  @NonNull
  public final CastControlsProgressBinding progressLayout;

  @NonNull
  public final TextView resumeAfterAdsMessage;

  @NonNull
  public final ImageView speakerLeft;

  @NonNull
  public final ImageView speakerRight;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final PlaybackControlButton subtitlesButton;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final TextView timeslot;

  @NonNull
  public final TextView title;

  @NonNull
  public final MarkedSeekBar volumeSlider;

  /**
   * _localFieldCount tells the base class how many observer slots to track;
   * CastControlsBindingImpl passes 2, one for each nested binding. Callers pass views that are
   * already resolved, so the body only stores references.
   */
  public CastControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlaybackControlButton adButton, BlockableImageView art, TextView castingTo,
      ImageView channelLogo, TextView channelLogoTimeslotDivider, ImageView channelMiniLogo,
      ImageView closeButton, View gradientView, AtomTagBinding liveTag, FrameLayout liveTagWrapper,
      LoadingAnimationView loadingAnimationView, Guideline logoLeft, Guideline logoRight,
      MediaRouteButton mediaRouteButton, ConstraintLayout parentLayout, ImageView playButton,
      ConstraintLayout playButtonContainer, CastControlsProgressBinding progressLayout,
      TextView resumeAfterAdsMessage, ImageView speakerLeft, ImageView speakerRight,
      TextView subtitle, PlaybackControlButton subtitlesButton, ConstraintLayout textLayout,
      TextView timeslot, TextView title, MarkedSeekBar volumeSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adButton = adButton;
    this.art = art;
    this.castingTo = castingTo;
    this.channelLogo = channelLogo;
    this.channelLogoTimeslotDivider = channelLogoTimeslotDivider;
    this.channelMiniLogo = channelMiniLogo;
    this.closeButton = closeButton;
    this.gradientView = gradientView;
    this.liveTag = liveTag;
    this.liveTagWrapper = liveTagWrapper;
    this.loadingAnimationView = loadingAnimationView;
    this.logoLeft = logoLeft;
    this.logoRight = logoRight;
    this.mediaRouteButton = mediaRouteButton;
    this.parentLayout = parentLayout;
    this.playButton = playButton;
    this.playButtonContainer = playButtonContainer;
    this.progressLayout = progressLayout;
    this.resumeAfterAdsMessage = resumeAfterAdsMessage;
    this.speakerLeft = speakerLeft;
    this.speakerRight = speakerRight;
    this.subtitle = subtitle;
    this.subtitlesButton = subtitlesButton;
    this.textLayout = textLayout;
    this.timeslot = timeslot;
    this.title = title;
    this.volumeSlider = volumeSlider;
  }

  @NonNull
  public static CastControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one was registered with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CastControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, attachToRoot true adds the inflated tree to root, while
    // false uses root only for layout parameters.
    return ViewDataBinding.<CastControlsBinding>inflateInternal(inflater, R.layout.cast_controls, root, attachToRoot, component);
  }

  @NonNull
  public static CastControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CastControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters apply, and the tree stays detached until the
    // caller adds getRoot() somewhere.
    return ViewDataBinding.<CastControlsBinding>inflateInternal(inflater, R.layout.cast_controls, null, false, component);
  }

  public static CastControlsBinding bind(@NonNull View view) {
    // For a view tree that was inflated some other way; the view is expected to be the root of a
    // cast_controls layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CastControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a ViewDataBinding for this layout id, which is narrowed here by a
    // cast.
    return (CastControlsBinding)bind(component, view, R.layout.cast_controls);
  }
}
