/*
 * Declares the binding type for the toggle_button layout, which holds the ButtonToggle view model
 * that subclasses bind. Its static factories either inflate that layout or attach to an already
 * inflated view. Variants without a component argument use DataBindingUtil's default component.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class ToggleButtonBinding extends ViewDataBinding {
  /**
   * Exposed through getViewModel; subclasses assign it in setViewModel and read it when binding.
   */
  @Bindable
  protected com.valbelio.itvplayer.ui.common.views.common.ButtonToggle mViewModel;

  public ToggleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      com.valbelio.itvplayer.ui.common.views.common.ButtonToggle viewModel);

  public com.valbelio.itvplayer.ui.common.views.common.ButtonToggle getViewModel() {
    return mViewModel;
  }

  public static ToggleButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToggleButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ToggleButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toggle_button, root,
        attachToRoot, bindingComponent);
  }

  public static ToggleButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToggleButtonBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent and attachToRoot false, the layout is inflated standalone and the caller
    // must add the root view to a hierarchy.
    return (ToggleButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toggle_button, null, false, bindingComponent);
  }

  public static ToggleButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToggleButtonBinding bind(View view, Object bindingComponent) {
    // The result is cast, so the view must come from the toggle_button layout for the returned
    // binding to be of this type.
    return (ToggleButtonBinding)bind(bindingComponent, view, R.layout.toggle_button);
  }
}
