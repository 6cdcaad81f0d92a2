/*
 * Typed handle onto the account_activity layout. It exposes the greeting text, the logout button,
 * the manage-account text and the included toolbar binding as final fields that the constructor
 * sets once. The static inflate and bind overloads fill in the default binding component when the
 * caller gives none. They then call ViewDataBinding.inflateInternal or bind with
 * R.layout.account_activity and cast the result to this type. AccountActivityBindingImpl supplies
 * the view lookup and the rebinding logic.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class AccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountUserGreetingTextView;

  @NonNull
  public final Button accountUserLogoutButton;

  @NonNull
  public final TextView accountUserManageAccountTextView;

  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments arrive already looked
   * up, so this constructor only stores them.
   */
  public AccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountUserGreetingTextView, Button accountUserLogoutButton,
      TextView accountUserManageAccountTextView, CommonToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountUserGreetingTextView = accountUserGreetingTextView;
    this.accountUserLogoutButton = accountUserLogoutButton;
    this.accountUserManageAccountTextView = accountUserManageAccountTextView;
    this.toolbarLayout = toolbarLayout;
  }

  public static AccountActivityBinding bind(@NonNull View view) {
    // Binds to an existing view hierarchy instead of inflating one. The layout id passed on is
    // fixed, so the view is expected to be an inflated account_activity tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(Object, View, int)
   */
  @Deprecated
  public static AccountActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AccountActivityBinding)bind(bindingComponent, view, R.layout.account_activity);
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AccountActivityBinding)inflateInternal(inflater, R.layout.account_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (AccountActivityBinding)inflateInternal(inflater, R.layout.account_activity, null, false, bindingComponent);
  }
}
