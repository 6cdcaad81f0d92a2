/*
 * Typed handle for the channel hero layout: a ConstraintLayout root holding a hero image, a
 * gradient overlay, a logo placed between two guidelines and a SurfaceView named identPlayer. The
 * subclass looks these views up once and passes them to the constructor, so callers reach each
 * view through a final field instead of searching by id. Static inflate and bind methods create or
 * attach the binding for the channel_hero layout, and the short forms fill in DataBindingUtil's
 * default component.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class ChannelHeroBinding extends ViewDataBinding {
  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final ConstraintLayout heroLayout;

  @NonNull
  public final SurfaceView identPlayer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Guideline logoLeft;

  @NonNull
  public final Guideline logoRight;

  /**
   * Arguments arrive in field order, not in the order the subclass stores them in its binding
   * array, so each must match its declared type.
   */
  public ChannelHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gradientView, ImageView heroImage, ConstraintLayout heroLayout, SurfaceView identPlayer,
      ImageView logo, Guideline logoLeft, Guideline logoRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientView = gradientView;
    this.heroImage = heroImage;
    this.heroLayout = heroLayout;
    this.identPlayer = identPlayer;
    this.logo = logo;
    this.logoLeft = logoLeft;
    this.logoRight = logoRight;
  }

  @NonNull
  public static ChannelHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new root is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChannelHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelHeroBinding>inflateInternal(inflater, R.layout.channel_hero, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so layout parameters from a container are not applied and the root is
    // left unattached.
    return ViewDataBinding.<ChannelHeroBinding>inflateInternal(inflater, R.layout.channel_hero, null, false, component);
  }

  @Deprecated
  public static ChannelHeroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChannelHeroBinding)bind(component, view, R.layout.channel_hero);
  }
}
