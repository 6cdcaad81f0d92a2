/*
 * Declares the binding type for restricted_content_fragment, whose only view field is a
 * RestrictedContentView. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass supplies the view through the
 * constructor.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.postcode.views.RestrictedContentView;

public abstract class RestrictedContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RestrictedContentView restrictedContentView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  public RestrictedContentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RestrictedContentView restrictedContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restrictedContentView = restrictedContentView;
  }

  @NonNull
  public static RestrictedContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestrictedContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RestrictedContentFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestrictedContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RestrictedContentFragmentBinding>inflateInternal(inflater, R.layout.restricted_content_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RestrictedContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<RestrictedContentFragmentBinding>inflateInternal(inflater, R.layout.restricted_content_fragment, null, false, component);
  }

  @Deprecated
  public static RestrictedContentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (RestrictedContentFragmentBinding)bind(component, view, R.layout.restricted_content_fragment);
  }
}
