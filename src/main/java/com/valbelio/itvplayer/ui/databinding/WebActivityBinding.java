/*
 * Binds the web_activity layout, exposing an included toolbar binding and a WebView. It declares
 * no bindable variable, so it offers only the static inflate and bind factories. The shorter
 * overloads fill in DataBindingUtil's default component. The deprecated ones pass the web_activity
 * layout id to ViewDataBinding to build the binding or obtain it for an existing view.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class WebActivityBinding extends ViewDataBinding {

  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  @NonNull
  public final WebView webView;

  /**
   * Both views arrive already resolved and are kept in final fields. The local field count goes
   * unchanged to the base class.
   */
  public WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding toolbarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.web_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and false mean the view comes back unattached.
    return androidx.databinding.ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.web_activity, null, false, component);
  }

  public static WebActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivityBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to
    // WebActivityBinding.
    return (WebActivityBinding)bind(component, view, R.layout.web_activity);
  }
}
