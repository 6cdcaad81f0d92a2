/*
 * Declares the binding for the premium banner layout, which exposes no child views but one
 * bindable variable, the PlayerPremiumBannerViewState held in mViewModel. setViewModel is abstract
 * so the subclass can set its own dirty bits and request a rebind, while getViewModel returns the
 * stored value. The static inflate and bind overloads end in the library calls for
 * R.layout.player_premium_banner, using the default component when none is given.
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
import com.valbelio.itvplayer.ui.player.premium.PlayerPremiumBannerViewState;

public abstract class PlayerPremiumBannerBinding extends ViewDataBinding {
  /**
   * Read by the subclass's click handler when a click arrives, so a new view state takes effect
   * without re-attaching the listener.
   */
  @Bindable
  public PlayerPremiumBannerViewState mViewModel;

  public PlayerPremiumBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PlayerPremiumBannerViewState viewModel);

  @Nullable
  public PlayerPremiumBannerViewState getViewModel() {
    // Null until setViewModel is called, or after it is given null.
    return mViewModel;
  }

  @NonNull
  public static PlayerPremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the banner is added to root; the binding is returned either way.
    return ViewDataBinding.<PlayerPremiumBannerBinding>inflateInternal(inflater, R.layout.player_premium_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayerPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerPremiumBannerBinding>inflateInternal(inflater, R.layout.player_premium_banner, null, false, component);
  }

  public static PlayerPremiumBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerPremiumBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, so the view must come from player_premium_banner.
    return (PlayerPremiumBannerBinding)bind(component, view, R.layout.player_premium_banner);
  }
}
