/*
 * Exposes the ProgressBar of the main_progress_indicator layout, which declares no variables,
 * together with factories to inflate or bind it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. Those call inflateInternal or
 * bind with R.layout.main_progress_indicator. The main activity binding includes this layout
 * inside its loading container and shows or hides that container.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class MainProgressIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar mainProgressBar;

  /**
   * The implementation passes 0 as _localFieldCount, so this binding observes no fields.
   */
  public MainProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar mainProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainProgressBar = mainProgressBar;
  }

  @NonNull
  public static MainProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated ProgressBar is attached to root only when attachToRoot is true.
    return ViewDataBinding.<MainProgressIndicatorBinding>inflateInternal(inflater, R.layout.main_progress_indicator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<MainProgressIndicatorBinding>inflateInternal(inflater, R.layout.main_progress_indicator, null, false, component);
  }

  public static MainProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainProgressIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for R.layout.main_progress_indicator.
    return (MainProgressIndicatorBinding)bind(component, view, R.layout.main_progress_indicator);
  }
}
