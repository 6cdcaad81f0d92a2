/*
 * Declares the binding type for the organism_category_header layout. It holds the included
 * subtitle binding and the OrganismHeader view model. Static factories inflate or bind that layout
 * through ViewDataBinding, using the default component when none is given. A subclass supplies
 * setViewModel.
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
import com.valbelio.itvplayer.ui.organism.OrganismHeader;

public abstract class OrganismCategoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AtomTextSubtitle1Binding headerTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until one is set.
   */
  @Bindable
  public OrganismHeader mViewModel;

  public OrganismCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AtomTextSubtitle1Binding headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
  }

  public abstract void setViewModel(@Nullable OrganismHeader viewModel);

  @Nullable
  public OrganismHeader getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrganismCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fill in DataBindingUtil.getDefaultComponent and delegate to the
    // component-taking variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrganismCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganismCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.organism_category_header and returns its binding; with attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<OrganismCategoryHeaderBinding>inflateInternal(inflater, R.layout.organism_category_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrganismCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<OrganismCategoryHeaderBinding>inflateInternal(inflater, R.layout.organism_category_header, null, false, component);
  }

  public static OrganismCategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganismCategoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return ViewDataBinding.<OrganismCategoryHeaderBinding>bind(component, view, R.layout.organism_category_header);
  }
}
