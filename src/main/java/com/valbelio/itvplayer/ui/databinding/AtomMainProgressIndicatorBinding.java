/*
 * Exposes the atom_main_progress_indicator layout as a binding object that holds its ProgressBar.
 * Static factories either inflate the layout or attach to a view that already exists. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * component-taking overloads, which pass the layout id to ViewDataBinding to build the concrete
 * binding. No bindable variables are declared, so nothing is pushed into the view after it is
 * built.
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

public abstract class AtomMainProgressIndicatorBinding extends ViewDataBinding {
  /**
   * The layout's progress bar, assigned once in the constructor and non-null afterwards, so
   * callers can use it directly.
   */
  @NonNull
  public final ProgressBar mainProgressBar;

  public AtomMainProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar mainProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainProgressBar = mainProgressBar;
  }

  @NonNull
  public static AtomMainProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtomMainProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtomMainProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout params and does not add
    // the new view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.atom_main_progress_indicator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtomMainProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<AtomMainProgressIndicatorBinding>inflateInternal(inflater, R.layout.atom_main_progress_indicator, null, false, component);
  }

  public static AtomMainProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtomMainProgressIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding class for the layout id, so the cast holds only for a view
    // inflated from atom_main_progress_indicator.
    return (AtomMainProgressIndicatorBinding)bind(component, view, R.layout.atom_main_progress_indicator);
  }
}
