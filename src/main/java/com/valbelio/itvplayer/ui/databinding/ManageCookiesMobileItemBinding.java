/*
 * Holds the views of the manage_cookies_mobile_item layout: an ImageView, a divider View and two
 * nested bindings for included text layouts that carry the cookie title and state. Every static
 * entry point resolves to ViewDataBinding's inflate or bind with that layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class ManageCookiesMobileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goToSingleCookiePreferenceImage;

  @NonNull
  public final View itemDivider;

  /**
   * Nested binding of the included text_body1 layout; its views are reached through this object,
   * not directly.
   */
  @NonNull
  public final TextBody1Binding manageCookieState;

  /**
   * Nested binding of the included text_h5 layout, handled the same way.
   */
  @NonNull
  public final TextH5Binding manageCookieTitle;

  /**
   * _localFieldCount sizes the base class's observed slots; the concrete subclass passes 2, one
   * for each nested binding.
   */
  public ManageCookiesMobileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView goToSingleCookiePreferenceImage, View itemDivider,
      TextBody1Binding manageCookieState, TextH5Binding manageCookieTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToSingleCookiePreferenceImage = goToSingleCookiePreferenceImage;
    this.itemDivider = itemDivider;
    this.manageCookieState = manageCookieState;
    this.manageCookieTitle = manageCookieTitle;
  }

  /**
   * attachToRoot true adds the item to root, while false lets root supply only layout parameters.
   */
  @NonNull
  public static ManageCookiesMobileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageCookiesMobileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageCookiesMobileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageCookiesMobileItemBinding>inflateInternal(inflater, R.layout.manage_cookies_mobile_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageCookiesMobileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageCookiesMobileItemBinding>inflateInternal(inflater, R.layout.manage_cookies_mobile_item, null, false, component);
  }

  /**
   * For a view already inflated from manage_cookies_mobile_item, with the default component filled
   * in.
   */
  public static ManageCookiesMobileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageCookiesMobileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ManageCookiesMobileItemBinding)bind(component, view, R.layout.manage_cookies_mobile_item);
  }
}
