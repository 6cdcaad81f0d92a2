/*
 * Holds typed references to the eight views of the player_top_bar_autoplay layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument fills in DataBindingUtil's default binding component
 * and forwards to a deprecated overload that takes one explicitly. That overload calls the
 * ViewDataBinding helpers with R.layout.player_top_bar_autoplay and casts the result. A concrete
 * subclass hands the view instances in through the constructor.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class PlayerTopBarAutoplayBinding extends ViewDataBinding {
  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final ImageView playerAutoPlayContentOwner;

  @NonNull
  public final ImageView playerAutoPlayPartnership;

  @NonNull
  public final TextView premiumTag;

  @NonNull
  public final TextView programmeTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Receives views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  public PlayerTopBarAutoplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countdown, TextView episodeTitle, ImageView playerAutoPlayContentOwner,
      ImageView playerAutoPlayPartnership, TextView premiumTag, TextView programmeTitle,
      ProgressBar progressBar, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.episodeTitle = episodeTitle;
    this.playerAutoPlayContentOwner = playerAutoPlayContentOwner;
    this.playerAutoPlayPartnership = playerAutoPlayPartnership;
    this.premiumTag = premiumTag;
    this.programmeTitle = programmeTitle;
    this.progressBar = progressBar;
    this.thumbnail = thumbnail;
  }

  /**
   * Use only on a root view inflated from player_top_bar_autoplay, since the overload below casts
   * to this type.
   */
  public static PlayerTopBarAutoplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerTopBarAutoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerTopBarAutoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerTopBarAutoplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the given layout id, so a view from another
    // layout would fail this cast.
    return (PlayerTopBarAutoplayBinding)bind(component, view, R.layout.player_top_bar_autoplay);
  }

  @Deprecated
  @NonNull
  public static PlayerTopBarAutoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the parent only supplies layout
    // parameters and the caller must add the view.
    return (PlayerTopBarAutoplayBinding)inflateInternal(inflater, R.layout.player_top_bar_autoplay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlayerTopBarAutoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left unattached and gets no parent-derived
    // layout parameters.
    return (PlayerTopBarAutoplayBinding)inflateInternal(inflater, R.layout.player_top_bar_autoplay, null, false, component);
  }
}
