/*
 * Declares the typed binding for the molecule_tag_group layout. It holds the bindable
 * MoleculeTagGroup view model and leaves its setter to a concrete subclass. Its static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with that layout; the
 * overloads without a component argument only add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that take it.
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
import com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup;

public abstract class MoleculeTagGroupBinding extends ViewDataBinding {
  /**
   * Read by the implementation's executeBindings to fill the three included tags and their
   * visibility, so change it only through setViewModel, which also marks the binding dirty.
   */
  @Bindable
  public MoleculeTagGroup mViewModel;

  public MoleculeTagGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the value, sets its dirty bit, notifies the property change and
   * requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MoleculeTagGroup viewModel);

  @Nullable
  public MoleculeTagGroup getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoleculeTagGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoleculeTagGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: a non-null root supplies layout
    // params, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<MoleculeTagGroupBinding>inflateInternal(inflater, R.layout.molecule_tag_group, root, attachToRoot, component);
  }

  @NonNull
  public static MoleculeTagGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoleculeTagGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and its own root layout params are not
    // applied.
    return ViewDataBinding.<MoleculeTagGroupBinding>inflateInternal(inflater, R.layout.molecule_tag_group, null, false, component);
  }

  public static MoleculeTagGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeTagGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from molecule_tag_group, cast to this type.
    return (MoleculeTagGroupBinding)bind(component, view, R.layout.molecule_tag_group);
  }
}
