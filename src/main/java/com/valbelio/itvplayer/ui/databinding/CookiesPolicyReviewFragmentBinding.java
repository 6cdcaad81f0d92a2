/*
 * Typed holder for the cookies_policy_review_fragment layout through Android data binding. It
 * exposes a title, a description and three buttons: confirm, manageCookies and reject. Callers get
 * an instance from an inflate overload, which builds a new view tree, or from bind, which wraps a
 * tree already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Every path ends in inflateInternal or the superclass bind with
 * the same layout id, so the fields always match that layout.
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

public abstract class CookiesPolicyReviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button manageCookies;

  @NonNull
  public final Button reject;

  @NonNull
  public final TextView title;

  /**
   * All five views must come from the same inflated layout. The superclass keeps the root view and
   * the binding component.
   */
  public CookiesPolicyReviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirm, TextView description, Button manageCookies,
      Button reject, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.description = description;
    this.manageCookies = manageCookies;
    this.reject = reject;
    this.title = title;
  }

  @NonNull
  public static CookiesPolicyReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root. If it is false, root is used only
    // for layout parameters.
    return CookiesPolicyReviewFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookiesPolicyReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return CookiesPolicyReviewFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookiesPolicyReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookiesPolicyReviewFragmentBinding>inflateInternal(inflater, R.layout.cookies_policy_review_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CookiesPolicyReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent. The caller must add binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<CookiesPolicyReviewFragmentBinding>inflateInternal(inflater, R.layout.cookies_policy_review_fragment, null, false, component);
  }

  public static CookiesPolicyReviewFragmentBinding bind(@NonNull View view) {
    return CookiesPolicyReviewFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookiesPolicyReviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of cookies_policy_review_fragment. A view from any other
    // layout maps to a different binding type.
    return (CookiesPolicyReviewFragmentBinding)bind(component, view, R.layout.cookies_policy_review_fragment);
  }
}
