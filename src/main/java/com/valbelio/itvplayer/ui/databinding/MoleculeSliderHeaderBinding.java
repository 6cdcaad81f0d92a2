/*
 * Declares the binding for the slider header layout, which holds two included bindings, a premium
 * and a standard header, plus the current MoleculeSliderHeader model. The static inflate and bind
 * overloads all reach ViewDataBinding with the molecule_slider_header layout id, and fall back to
 * the default binding component. The concrete subclass implements setViewModel and decides which
 * of the two included headers is shown. Both children receive the same model.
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
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderHeader;

public abstract class MoleculeSliderHeaderBinding extends ViewDataBinding {

  @NonNull
  public final MoleculeSliderHeaderPremiumBinding premium;
  @NonNull
  public final MoleculeSliderHeaderStandardBinding standard;
  @Bindable
  public MoleculeSliderHeader mViewModel;

  public MoleculeSliderHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoleculeSliderHeaderPremiumBinding premium,
      MoleculeSliderHeaderStandardBinding standard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premium = premium;
    this.standard = standard;
  }

  public abstract void setViewModel(@Nullable MoleculeSliderHeader viewModel);

  @Nullable
  public MoleculeSliderHeader getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoleculeSliderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeSliderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeSliderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<MoleculeSliderHeaderBinding>inflateInternal(inflater, R.layout.molecule_slider_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MoleculeSliderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoleculeSliderHeaderBinding>inflateInternal(inflater, R.layout.molecule_slider_header, root, attachToRoot, component);
  }

  public static MoleculeSliderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeSliderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from molecule_slider_header.
    return (MoleculeSliderHeaderBinding)ViewDataBinding.bind(component, view, R.layout.molecule_slider_header);
  }
}
