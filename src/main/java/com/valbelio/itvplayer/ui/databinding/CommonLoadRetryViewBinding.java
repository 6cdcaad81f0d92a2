/*
 * Exposes the loading and retry ComposeView hosts of the common_load_retry_view layout and static
 * factories that inflate that layout or bind a view already inflated from it. Overloads lacking a
 * component argument pass DataBindingUtil's default component on to the ones that take it, and
 * those supply the layout id to ViewDataBinding. A subclass provides both views to the
 * constructor.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class CommonLoadRetryViewBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeLoadingView;

  @NonNull
  public final ComposeView composeRetryView;

  public CommonLoadRetryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeLoadingView, ComposeView composeRetryView) {
    // ViewDataBinding must be set up before the two final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeLoadingView = composeLoadingView;
    this.composeRetryView = composeRetryView;
  }

  @NonNull
  public static CommonLoadRetryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadRetryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is attached to root at once.
    return ViewDataBinding.<CommonLoadRetryViewBinding>inflateInternal(inflater, R.layout.common_load_retry_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLoadRetryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadRetryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a view attached to nothing, without parent layout parameters.
    return ViewDataBinding.<CommonLoadRetryViewBinding>inflateInternal(inflater, R.layout.common_load_retry_view, null, false, component);
  }

  public static CommonLoadRetryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLoadRetryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (CommonLoadRetryViewBinding)bind(component, view, R.layout.common_load_retry_view);
  }
}
