/*
 * Gives typed access to the manage_cookies_description_item layout, whose only exposed view is one
 * TextView. Every inflate and bind overload funnels into ViewDataBinding helpers with that layout
 * id, and the overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones.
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

public abstract class ManageCookiesDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView manageCookiesDescription;

  /**
   * A subclass finds the TextView and passes it in, and the field is final, so the reference stays
   * fixed for the binding's life.
   */
  public ManageCookiesDescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView manageCookiesDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageCookiesDescription = manageCookiesDescription;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the layout to root, while false lets root
   * supply only layout parameters.
   */
  @NonNull
  public static ManageCookiesDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ManageCookiesDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageCookiesDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageCookiesDescriptionItemBinding>inflateInternal(inflater, R.layout.manage_cookies_description_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageCookiesDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageCookiesDescriptionItemBinding>inflateInternal(inflater, R.layout.manage_cookies_description_item, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from manage_cookies_description_item instead of inflating a
   * new one.
   */
  public static ManageCookiesDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageCookiesDescriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ManageCookiesDescriptionItemBinding)bind(component, view, R.layout.manage_cookies_description_item);
  }
}
