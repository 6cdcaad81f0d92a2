/*
 * Declares the typed binding for the organism_banner layout, keeping the bound OrganismBanner and
 * exposing static inflate and bind factories for that layout. The non-deprecated factories supply
 * DataBindingUtil's default component and delegate to deprecated overloads that call
 * ViewDataBinding with this layout's resource id. Callers work with this abstract type while a
 * concrete subclass supplies setViewModel and the view updates.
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
import com.valbelio.itvplayer.ui.organism.OrganismBanner;

public abstract class OrganismBannerBinding extends ViewDataBinding {

  /**
   * Holds whatever setViewModel last received; the concrete binding reads it during rebinding, and
   * it is null before the first call.
   */
  @Bindable
  public OrganismBanner mViewModel;

  public OrganismBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrganismBanner viewModel);

  @Nullable
  public OrganismBanner getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrganismBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrganismBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less deprecated overload with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrganismBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root view must be placed in a
    // hierarchy by the caller.
    return ViewDataBinding.<OrganismBannerBinding>inflateInternal(inflater, R.layout.organism_banner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OrganismBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent straight away; parent may be
    // null only when attachToParent is false.
    return ViewDataBinding.<OrganismBannerBinding>inflateInternal(inflater, R.layout.organism_banner, parent, attachToParent, component);
  }

  public static OrganismBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganismBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from the layout, using the layout id to
    // choose the binding class, and casts the result.
    return (OrganismBannerBinding)bind(component, view, R.layout.organism_banner);
  }
}
