/*
 * Exposes the manage_cookies_fragment layout as a RecyclerView for the cookie list, a title
 * TextView and a nested binding for an included button row. All static inflate and bind overloads
 * route to ViewDataBinding with that layout id, and those without a component argument substitute
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valbelio.itvplayer.ui.R;

public abstract class ManageCookiesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cookiesRv;

  /**
   * A binding of an included layout rather than a view, so the row's views are reached through its
   * own fields.
   */
  @NonNull
  public final ManageCookiesButtonRowBinding manageCookiesButtonRow;

  @NonNull
  public final TextView title;

  /**
   * The subclass resolves the views and the nested binding before calling this, and each is kept
   * in a final field.
   */
  public ManageCookiesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cookiesRv,
      ManageCookiesButtonRowBinding manageCookiesButtonRow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookiesRv = cookiesRv;
    this.manageCookiesButtonRow = manageCookiesButtonRow;
    this.title = title;
  }

  /**
   * attachToRoot true adds the layout to root, while false lets root supply only layout
   * parameters.
   */
  @NonNull
  public static ManageCookiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageCookiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageCookiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageCookiesFragmentBinding>inflateInternal(inflater, R.layout.manage_cookies_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageCookiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageCookiesFragmentBinding>inflateInternal(inflater, R.layout.manage_cookies_fragment, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from manage_cookies_fragment, using the
   * default component.
   */
  public static ManageCookiesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageCookiesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManageCookiesFragmentBinding)bind(component, view, R.layout.manage_cookies_fragment);
  }
}
