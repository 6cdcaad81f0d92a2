/*
 * Typed handle onto the atom_button_image_only layout that exposes three bindable inputs, padding,
 * image scale type and an AtomButtonImageOnly view model, but no view fields. Each input is a
 * public @Bindable field with a plain getter and an abstract setter. The subclass therefore
 * decides how a change reaches the views and whether it schedules a rebind. The static inflate and
 * bind overloads supply the default binding component when none is given and all pass
 * R.layout.atom_button_image_only to ViewDataBinding.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly;

public abstract class AtomButtonImageOnlyBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so the setter can take null. The getter returns null until a value is stored.
   */
  @Bindable
  public Integer mPadding;

  @Bindable
  public ImageView.ScaleType mScaleType;

  @Bindable
  public AtomButtonImageOnly mViewModel;

  /**
   * No views are passed in. Only the binding component, root and local field count reach
   * ViewDataBinding.
   */
  public AtomButtonImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPadding(@Nullable Integer padding);

  @Nullable
  public Integer getPadding() {
    return mPadding;
  }

  public abstract void setScaleType(@Nullable ImageView.ScaleType scaleType);

  @Nullable
  public ImageView.ScaleType getScaleType() {
    return mScaleType;
  }

  public abstract void setViewModel(@Nullable AtomButtonImageOnly viewModel);

  @Nullable
  public AtomButtonImageOnly getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AtomButtonImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtomButtonImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AtomButtonImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AtomButtonImageOnlyBinding)inflateInternal(inflater, R.layout.atom_button_image_only, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static AtomButtonImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller places the root view in a
    // hierarchy.
    return (AtomButtonImageOnlyBinding)inflateInternal(inflater, R.layout.atom_button_image_only, null, false, bindingComponent);
  }

  public static AtomButtonImageOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(Object, View, int)
   */
  @Deprecated
  public static AtomButtonImageOnlyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of ViewDataBinding.bind to this type. The layout id is fixed, so the view
    // is expected to come from atom_button_image_only.
    return (AtomButtonImageOnlyBinding)bind(bindingComponent, view, R.layout.atom_button_image_only);
  }
}
