/*
 * Holds typed references to the twelve views of the player controls layout and offers static
 * factories that inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.player_controls, and every bind overload ends in the library bind for the same layout,
 * so the concrete subclass supplied by the data binding library fills the fields. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.library.views.InterceptingSeekBar;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adMarkersLayout;

  @NonNull
  public final ConstraintLayout controlsCollection;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final TextView playheadPosition;

  /**
   * Outer ConstraintLayout of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final InterceptingSeekBar seekBar;

  @NonNull
  public final ConstraintLayout seekBarCollection;

  @NonNull
  public final ImageView skipBackwardButton;

  @NonNull
  public final TextView skipBackwardText;

  @NonNull
  public final ImageView skipForwardButton;

  @NonNull
  public final TextView skipForwardText;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the subclass must pass the
   * views in exactly this argument order when it casts its slot array.
   */
  public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adMarkersLayout, ConstraintLayout controlsCollection, TextView duration,
      ImageView playPauseButton, TextView playheadPosition, ConstraintLayout root,
      InterceptingSeekBar seekBar, ConstraintLayout seekBarCollection, ImageView skipBackwardButton,
      TextView skipBackwardText, ImageView skipForwardButton, TextView skipForwardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMarkersLayout = adMarkersLayout;
    this.controlsCollection = controlsCollection;
    this.duration = duration;
    this.playPauseButton = playPauseButton;
    this.playheadPosition = playheadPosition;
    this.root = root;
    this.seekBar = seekBar;
    this.seekBarCollection = seekBarCollection;
    this.skipBackwardButton = skipBackwardButton;
    this.skipBackwardText = skipBackwardText;
    this.skipForwardButton = skipForwardButton;
    this.skipForwardText = skipForwardText;
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; either way the binding returned
    // is for the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerControlsBinding>inflateInternal(inflater, R.layout.player_controls, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout params are not resolved against any container;
    // the caller attaches the view itself.
    return ViewDataBinding.<PlayerControlsBinding>inflateInternal(inflater, R.layout.player_controls, null, false, component);
  }

  public static PlayerControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree; the cast relies on the layout id passed, so the view
    // must come from player_controls.
    return (PlayerControlsBinding)bind(component, view, R.layout.player_controls);
  }
}
