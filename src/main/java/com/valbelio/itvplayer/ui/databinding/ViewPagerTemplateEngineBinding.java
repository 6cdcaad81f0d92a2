/*
 * Binds the view_pager_template_engine layout. It holds a LoadRetryView, an included categories
 * view-pager binding and a bindable TemplateEngineViewModel. The static inflate and bind factories
 * supply the layout id and, where none is given, the default component, then go through
 * ViewDataBinding. setViewModel is left to ViewPagerTemplateEngineBindingImpl.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.LoadRetryView;
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel;

public abstract class ViewPagerTemplateEngineBinding extends ViewDataBinding {

  /**
   * A plain view rather than a binding. Its secondary button is configured from the view model in
   * executeBindings.
   */
  @NonNull
  public final LoadRetryView templateLoadRetry;

  @NonNull
  public final OrganismCategoriesViewPagerBinding templateViewPager;

  /**
   * Null until setViewModel runs. executeBindings reads it once per pass.
   */
  @Bindable
  public TemplateEngineViewModel mViewModel;

  /**
   * Only the included pager counts among the observed local fields. The retry view is stored
   * without being observed.
   */
  public ViewPagerTemplateEngineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadRetryView templateLoadRetry, OrganismCategoriesViewPagerBinding templateViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateLoadRetry = templateLoadRetry;
    this.templateViewPager = templateViewPager;
  }

  public abstract void setViewModel(@Nullable TemplateEngineViewModel viewModel);

  @Nullable
  public TemplateEngineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPagerTemplateEngineBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and attachToRoot decides whether the new view is added
    // to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerTemplateEngineBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ViewPagerTemplateEngineBinding>inflateInternal(inflater, R.layout.view_pager_template_engine, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPagerTemplateEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerTemplateEngineBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and false mean the view is inflated on its own.
    return androidx.databinding.ViewDataBinding.<ViewPagerTemplateEngineBinding>inflateInternal(inflater, R.layout.view_pager_template_engine, null, false, component);
  }

  public static ViewPagerTemplateEngineBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPagerTemplateEngineBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ViewPagerTemplateEngineBinding)bind(component, view, R.layout.view_pager_template_engine);
  }
}
