/*
 * Gives typed access to the gradient view and two text views of the common_hubplus_banner layout,
 * plus static factories that inflate the layout or wrap a view inflated from it. Every factory
 * without a component argument uses DataBindingUtil's default component and forwards to one that
 * takes it, where the layout id is passed to ViewDataBinding. The root view has no field here; a
 * subclass keeps it.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class CommonHubplusBannerBinding extends ViewDataBinding {
  @NonNull
  public final View bannerGradient;

  @NonNull
  public final TextView bannerRoundedText;

  @NonNull
  public final TextView bannerText;

  public CommonHubplusBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bannerGradient, TextView bannerRoundedText, TextView bannerText) {
    // Calls the parent first so ViewDataBinding is set up before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGradient = bannerGradient;
    this.bannerRoundedText = bannerRoundedText;
    this.bannerText = bannerText;
  }

  @NonNull
  public static CommonHubplusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHubplusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<CommonHubplusBannerBinding>inflateInternal(inflater, R.layout.common_hubplus_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHubplusBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHubplusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonHubplusBannerBinding>inflateInternal(inflater, R.layout.common_hubplus_banner, null, false, component);
  }

  public static CommonHubplusBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHubplusBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the inherited bind returns a plain ViewDataBinding for this layout id.
    return (CommonHubplusBannerBinding)bind(component, view, R.layout.common_hubplus_banner);
  }
}
