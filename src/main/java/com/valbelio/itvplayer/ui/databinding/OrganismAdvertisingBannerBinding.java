/*
 * Declares the typed binding for the organism_advertising_banner layout: it holds the bound
 * OrganismAdvertisingBanner and offers static inflate and bind factories for that one layout. Each
 * non-deprecated factory fills in DataBindingUtil's default component and forwards to a deprecated
 * overload, which asks ViewDataBinding to inflate or bind the layout resource. The object handed
 * back is a concrete subclass that implements setViewModel and does the actual view updates.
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
import com.valbelio.itvplayer.ui.organism.OrganismAdvertisingBanner;

public abstract class OrganismAdvertisingBannerBinding extends ViewDataBinding {

  /**
   * Last view model passed to setViewModel, read by the concrete binding on each rebind and
   * returned unchanged by getViewModel; null until something is set.
   */
  @Bindable
  public OrganismAdvertisingBanner mViewModel;

  public OrganismAdvertisingBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrganismAdvertisingBanner viewModel);

  @Nullable
  public OrganismAdvertisingBanner getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrganismAdvertisingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the default component gives the same result as the four-argument overload called with
    // no custom component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrganismAdvertisingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrganismAdvertisingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<OrganismAdvertisingBannerBinding>inflateInternal(inflater, R.layout.organism_advertising_banner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OrganismAdvertisingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OrganismAdvertisingBannerBinding>inflateInternal(inflater, R.layout.organism_advertising_banner, parent, attachToParent, component);
  }

  public static OrganismAdvertisingBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganismAdvertisingBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to build for an already
    // inflated view, and the result is cast to this type.
    return (OrganismAdvertisingBannerBinding)bind(component, view, R.layout.organism_advertising_banner);
  }
}
