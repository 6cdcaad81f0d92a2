/*
 * Declares the typed handle for the tab layout: a single TabLayout root exposed as tabLayout, and
 * one bindable variable holding the MoleculeTabHeaders view model. A concrete subclass implements
 * the abstract setter and schedules the rebind, while the getter only returns the stored field.
 * The static inflate and bind methods reach the data binding library with
 * R.layout.molecule_tab_layout and use the default component when none is given.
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
import com.valbelio.itvplayer.ui.molecule.MoleculeTabHeaders;
import com.google.android.material.tabs.TabLayout;

public abstract class MoleculeTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  public MoleculeTabHeaders mViewModel;

  /**
   * tabLayout is the layout's root view, passed in by the subclass from the views it mapped.
   */
  public MoleculeTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations store the value and request a rebind; writing mViewModel directly does not
   * refresh the background.
   */
  public abstract void setViewModel(@Nullable MoleculeTabHeaders viewModel);

  @Nullable
  public MoleculeTabHeaders getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoleculeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller has to attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoleculeTabLayoutBinding>inflateInternal(inflater, R.layout.molecule_tab_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MoleculeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoleculeTabLayoutBinding>inflateInternal(inflater, R.layout.molecule_tab_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from molecule_tab_layout instead of inflating a new one.
   */
  public static MoleculeTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoleculeTabLayoutBinding)bind(component, view, R.layout.molecule_tab_layout);
  }
}
