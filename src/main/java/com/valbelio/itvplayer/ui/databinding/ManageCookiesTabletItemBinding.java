/*
 * Exposes the manage_cookies_tablet_item layout as final fields: a title and a description
 * TextView, a SwitchCompat and a ConstraintLayout Barrier. Unlike the mobile item it holds plain
 * views and no nested bindings. The inflate and bind overloads each end in a ViewDataBinding call
 * carrying that layout id, with DataBindingUtil's default component filled in when none is passed.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class ManageCookiesTabletItemBinding extends ViewDataBinding {
  /**
   * A Barrier is a layout helper with no content of its own; it only positions the views
   * constrained to it.
   */
  @NonNull
  public final Barrier manageCookieBarrier;

  @NonNull
  public final TextView manageCookieDescription;

  /**
   * Nothing in this class reads or sets the switch's checked state.
   */
  @NonNull
  public final SwitchCompat manageCookieSwitch;

  @NonNull
  public final TextView manageCookieTitle;

  /**
   * The subclass passes 0 for _localFieldCount, since no field here is observed.
   */
  public ManageCookiesTabletItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier manageCookieBarrier, TextView manageCookieDescription,
      SwitchCompat manageCookieSwitch, TextView manageCookieTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageCookieBarrier = manageCookieBarrier;
    this.manageCookieDescription = manageCookieDescription;
    this.manageCookieSwitch = manageCookieSwitch;
    this.manageCookieTitle = manageCookieTitle;
  }

  /**
   * attachToRoot true adds the item to root, while false lets root supply only layout parameters.
   */
  @NonNull
  public static ManageCookiesTabletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageCookiesTabletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageCookiesTabletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageCookiesTabletItemBinding>inflateInternal(inflater, R.layout.manage_cookies_tablet_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageCookiesTabletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageCookiesTabletItemBinding>inflateInternal(inflater, R.layout.manage_cookies_tablet_item, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from manage_cookies_tablet_item.
   */
  public static ManageCookiesTabletItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageCookiesTabletItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ManageCookiesTabletItemBinding)bind(component, view, R.layout.manage_cookies_tablet_item);
  }
}
