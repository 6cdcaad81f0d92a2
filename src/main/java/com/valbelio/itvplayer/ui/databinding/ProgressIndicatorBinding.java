/*
 * Pairs the progress_indicator layout's ProgressBar with a bindable ProgressIndicator view model.
 * getViewModel reads the protected field, while setViewModel is abstract, so storing a model is up
 * to the concrete subclass. Static inflate and bind overloads all lead to ViewDataBinding with
 * that layout id, defaulting to DataBindingUtil's component.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.common.ProgressIndicator;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected ProgressIndicator mViewModel;

  public ProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * Accepts null, and what gets stored is decided by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable ProgressIndicator viewModel);

  @Nullable
  public ProgressIndicator getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the layout to root, while false lets root supply only layout
   * parameters.
   */
  @NonNull
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressIndicatorBinding>inflateInternal(inflater, R.layout.progress_indicator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressIndicatorBinding>inflateInternal(inflater, R.layout.progress_indicator, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from progress_indicator, using the default component.
   */
  public static ProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgressIndicatorBinding)bind(component, view, R.layout.progress_indicator);
  }
}
