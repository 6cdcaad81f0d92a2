/*
 * Declares the abstract binding for R.layout.atom_toggle_button, which holds an AtomButtonToggle
 * view model that subclasses apply in setViewModel. The inflate overloads without a component use
 * DataBindingUtil's default component and end in inflateInternal. bind casts the result of the
 * base class's bind for a view that is already inflated.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.AtomButtonToggle;

public abstract class AtomToggleButtonBinding extends ViewDataBinding {
  public AtomToggleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AtomButtonToggle viewModel);

  @Nullable
  public AtomButtonToggle getViewModel() {
    return mViewModel;
  }

  @Bindable
  public AtomButtonToggle mViewModel;

  @NonNull
  public static AtomToggleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and passes the parent and attach choice through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtomToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtomToggleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AtomToggleButtonBinding>inflateInternal(inflater, R.layout.atom_toggle_button, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AtomToggleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtomToggleButtonBinding>inflateInternal(inflater, R.layout.atom_toggle_button, root, attachToRoot, component);
  }

  @Deprecated
  public static AtomToggleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from atom_toggle_button, because that layout id is
    // passed to the base bind.
    return (AtomToggleButtonBinding)bind(component, view, R.layout.atom_toggle_button);
  }

  public static AtomToggleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
