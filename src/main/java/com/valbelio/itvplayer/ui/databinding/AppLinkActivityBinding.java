/*
 * Typed handle onto the app_link_activity layout, holding its loading animation view and a
 * bindable AppLinkViewModel. The static inflate and bind overloads fetch the default binding
 * component when none is given. They then call ViewDataBinding.inflateInternal or bind with
 * R.layout.app_link_activity and cast the result to this type. Setting the view model is left to
 * the subclass, while reading it is a plain field return.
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
import com.valbelio.itvplayer.ui.applinks.AppLinkViewModel;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.LoadingAnimationView;

public abstract class AppLinkActivityBinding extends ViewDataBinding {
  @NonNull
  public final LoadingAnimationView loadingAnimationView;

  @Bindable
  public AppLinkViewModel mViewModel;

  public AppLinkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingAnimationView loadingAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimationView = loadingAnimationView;
  }

  /**
   * Subclasses decide whether setting the view model also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AppLinkViewModel viewModel);

  @Nullable
  public AppLinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the overload that takes a component, so the default component is fetched
    // in one place. Inflation uses no parent and does not attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static AppLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AppLinkActivityBinding)inflateInternal(inflater, R.layout.app_link_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static AppLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AppLinkActivityBinding)inflateInternal(inflater, R.layout.app_link_activity, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to views that already exist instead of inflating. The layout id passed on
   * is always app_link_activity.
   */
  public static AppLinkActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(Object, View, int)
   */
  @Deprecated
  public static AppLinkActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AppLinkActivityBinding)bind(bindingComponent, view, R.layout.app_link_activity);
  }
}
