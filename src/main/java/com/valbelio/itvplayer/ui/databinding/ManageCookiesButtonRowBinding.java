/*
 * Exposes the acceptAll and saveAndExit buttons of the manage_cookies_button_row layout, with
 * factories to inflate or bind it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. Those call inflateInternal or
 * bind with R.layout.manage_cookies_button_row. Two subclasses in this package build it from the
 * same slot layout, so callers can hold either through this type.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class ManageCookiesButtonRowBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptAll;

  @NonNull
  public final Button saveAndExit;

  /**
   * Parameter order is acceptAll, then saveAndExit. The subclasses pass slot 2 and then slot 1 to
   * match it.
   */
  public ManageCookiesButtonRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptAll, Button saveAndExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAll = acceptAll;
    this.saveAndExit = saveAndExit;
  }

  @NonNull
  public static ManageCookiesButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageCookiesButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageCookiesButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ManageCookiesButtonRowBinding>inflateInternal(inflater, R.layout.manage_cookies_button_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageCookiesButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to the hierarchy.
    return ViewDataBinding.<ManageCookiesButtonRowBinding>inflateInternal(inflater, R.layout.manage_cookies_button_row, null, false, component);
  }

  public static ManageCookiesButtonRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageCookiesButtonRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for
    // R.layout.manage_cookies_button_row.
    return (ManageCookiesButtonRowBinding)bind(component, view, R.layout.manage_cookies_button_row);
  }
}
