/*
 * Declares the typed binding for the atom_button_secondary layout. It holds one
 * AtomButtonSecondary view model and offers static factories that inflate or bind that layout
 * through the androidx data binding library. The overloads without a component fill in
 * DataBindingUtil's default component. They then forward to the overloads that take a component,
 * which pass the fixed layout id to ViewDataBinding. A subclass such as
 * AtomButtonSecondaryBindingImpl supplies setViewModel and does the actual view updates.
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
import com.valbelio.itvplayer.ui.atom.AtomButtonSecondary;

public abstract class AtomButtonSecondaryBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setViewModel. It is null until one is set, and getViewModel
   * returns the same reference unchanged.
   */
  @Bindable
  public AtomButtonSecondary mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches;
   * AtomButtonSecondaryBindingImpl passes 1 for its enabled flag.
   */
  public AtomButtonSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In AtomButtonSecondaryBindingImpl a null view model is accepted, and the next pass applies a
   * null icon, text resource 0 and enabled false.
   */
  public abstract void setViewModel(@Nullable AtomButtonSecondary viewModel);

  @Nullable
  public AtomButtonSecondary getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AtomButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtomButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtomButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent or only created.
    return ViewDataBinding.<AtomButtonSecondaryBinding>inflateInternal(inflater, R.layout.atom_button_secondary, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AtomButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<AtomButtonSecondaryBinding>inflateInternal(inflater, R.layout.atom_button_secondary, null, false, component);
  }

  public static AtomButtonSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtomButtonSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the fixed layout id is passed, so the view is expected to be the root of an inflated
    // atom_button_secondary layout.
    return (AtomButtonSecondaryBinding)bind(component, view, R.layout.atom_button_secondary);
  }
}
