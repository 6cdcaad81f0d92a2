/*
 * Declares the typed binding for the organism_banner_with_button layout, holding an
 * OrganismBannerWithButton and offering static inflate and bind factories. Factories without a
 * component argument use DataBindingUtil's default component and pass through to deprecated
 * overloads, which hand the layout id to ViewDataBinding for inflating or binding. setViewModel is
 * left abstract for the concrete subclass.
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
import com.valbelio.itvplayer.ui.organism.OrganismBannerWithButton;

public abstract class OrganismBannerWithButtonBinding extends ViewDataBinding {

  /**
   * Reference kept by setViewModel; getViewModel returns it unchanged, and it is null until set.
   */
  @Bindable
  public OrganismBannerWithButton mViewModel;

  public OrganismBannerWithButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrganismBannerWithButton viewModel);

  @Nullable
  public OrganismBannerWithButton getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrganismBannerWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so behaviour matches the four-argument form with no custom
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrganismBannerWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root; the caller is responsible for adding it to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrganismBannerWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrganismBannerWithButtonBinding>inflateInternal(inflater, R.layout.organism_banner_with_button, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OrganismBannerWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent at once, so parent must be non-null
    // in that case.
    return ViewDataBinding.<OrganismBannerWithButtonBinding>inflateInternal(inflater, R.layout.organism_banner_with_button, parent, attachToParent, component);
  }

  public static OrganismBannerWithButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganismBannerWithButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the mapper builds for the given view, and the
    // result is cast to this type.
    return (OrganismBannerWithButtonBinding)bind(component, view, R.layout.organism_banner_with_button);
  }
}
