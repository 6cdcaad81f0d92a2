/*
 * Gives typed access to the common_toolbar layout's two views, a Toolbar and a logo ImageView,
 * through Android data binding. The static inflate overloads build a new view tree from the
 * layout, and bind wraps a tree that already exists. The short overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take a component.
 * CommonToolbarBindingImpl supplies the views it finds in the layout through the constructor.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class CommonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogoImageView;

  /**
   * _localFieldCount tells the superclass how many observed local fields to track. The two views
   * arrive already found in the inflated layout.
   */
  public CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView toolbarLogoImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarLogoImageView = toolbarLogoImageView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return CommonToolbarBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return CommonToolbarBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_toolbar and returns its binding. When attachToRoot is false, root only
    // supplies layout parameters and the new tree is not added to it.
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is neither attached nor given parent layout parameters. The caller
    // adds getRoot() where it is needed.
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, null, false, component);
  }

  public static CommonToolbarBinding bind(@NonNull View view) {
    return CommonToolbarBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout id. The cast succeeds only when view is the root of a
    // common_toolbar layout.
    return (CommonToolbarBinding)bind(component, view, R.layout.common_toolbar);
  }
}
