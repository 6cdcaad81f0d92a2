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
import com.valbelio.itvplayer.ui.atom.AtomButtonCustom;

/**
 * Binding for atom_button_custom; the root is the button itself, and the view model is its only
 * input.
 */
public abstract class AtomButtonCustomBinding extends ViewDataBinding {
  /**
   * The click callback and executeBindings both read the current value from here.
   */
  @Bindable
  public AtomButtonCustom mViewModel;

  /**
   * There are no view fields, because the single view is reached through the root.
   */
  public AtomButtonCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must schedule a rebind so the text and background follow the new model.
   */
  public abstract void setViewModel(@Nullable AtomButtonCustom viewModel);

  @Nullable
  public AtomButtonCustom getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AtomButtonCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtomButtonCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static AtomButtonCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is null the view is not attached and gets no layout params from a parent.
    return (AtomButtonCustomBinding)inflateInternal(inflater, R.layout.atom_button_custom, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static AtomButtonCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AtomButtonCustomBinding)inflateInternal(inflater, R.layout.atom_button_custom, null, false, bindingComponent);
  }

  public static AtomButtonCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(Object, View, int)
   */
  @Deprecated
  public static AtomButtonCustomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id decides which binding class is created for the view.
    return (AtomButtonCustomBinding)bind(bindingComponent, view, R.layout.atom_button_custom);
  }
}
