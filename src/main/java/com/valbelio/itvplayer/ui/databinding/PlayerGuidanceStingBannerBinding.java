/*
 * Holds typed references to the description text and the two images of the guidance sting banner
 * layout, plus static factories that inflate or bind that layout. Every path ends in
 * inflateInternal or the library bind with R.layout.player_guidance_sting_banner, so the subclass
 * chosen by the data binding library fills the three fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class PlayerGuidanceStingBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView guidanceDescription;

  @NonNull
  public final ImageView guidanceLogo;

  @NonNull
  public final ImageView parentalControlsStateLogo;

  /**
   * The subclass passes the three views in this argument order when it casts its slot array,
   * whatever their slot numbers.
   */
  public PlayerGuidanceStingBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView guidanceDescription, ImageView guidanceLogo,
      ImageView parentalControlsStateLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidanceDescription = guidanceDescription;
    this.guidanceLogo = guidanceLogo;
    this.parentalControlsStateLogo = parentalControlsStateLogo;
  }

  @NonNull
  public static PlayerGuidanceStingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerGuidanceStingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the banner is added to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerGuidanceStingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerGuidanceStingBannerBinding>inflateInternal(inflater, R.layout.player_guidance_sting_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayerGuidanceStingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the root view itself.
    return ViewDataBinding.<PlayerGuidanceStingBannerBinding>inflateInternal(inflater, R.layout.player_guidance_sting_banner, null, false, component);
  }

  public static PlayerGuidanceStingBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerGuidanceStingBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the cast relies on the layout id, so the view must come from
    // player_guidance_sting_banner.
    return (PlayerGuidanceStingBannerBinding)bind(component, view, R.layout.player_guidance_sting_banner);
  }
}
