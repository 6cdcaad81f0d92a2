/*
 * Binding for atom_progress_indicator that holds the layout's ProgressBar and a bindable
 * AtomProgressIndicator view model. The short inflate and bind overloads supply DataBindingUtil's
 * default component and defer to the component-taking forms, which resolve the layout id through
 * ViewDataBinding. setViewModel is abstract, so the concrete class decides how a new model is
 * stored and when it reaches the progress bar.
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
import com.valbelio.itvplayer.ui.atom.AtomProgressIndicator;

public abstract class AtomProgressIndicatorBinding extends ViewDataBinding {
  /**
   * Progress bar that receives the view model's progress value and drawable.
   */
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  public AtomProgressIndicator mViewModel;

  public AtomProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static AtomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params and is the parent only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.atom_progress_indicator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<AtomProgressIndicatorBinding>inflateInternal(inflater, R.layout.atom_progress_indicator, null, false, component);
  }

  public static AtomProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtomProgressIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from atom_progress_indicator.
    return (AtomProgressIndicatorBinding)bind(component, view, R.layout.atom_progress_indicator);
  }

  /**
   * Returns the last model set, which may not reach the view until a pending rebind runs.
   */
  @Nullable
  public AtomProgressIndicator getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AtomProgressIndicator viewModel);
}
