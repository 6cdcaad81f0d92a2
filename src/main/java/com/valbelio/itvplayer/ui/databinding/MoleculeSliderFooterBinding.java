/*
 * Declares the binding for the slider footer layout, which holds the included premium footer
 * binding and the current MoleculeSliderFooter model. Its static entry points either inflate the
 * layout or attach to a view that already exists. Every inflate and bind overload ends in
 * ViewDataBinding with the molecule_slider_footer layout id, and uses the default binding
 * component when none is passed. The concrete subclass supplies setViewModel and the rebinding
 * work that follows it.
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
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderFooter;

public abstract class MoleculeSliderFooterBinding extends ViewDataBinding {

  @NonNull
  public final MoleculeSliderFooterPremiumBinding premium;
  @Bindable
  public MoleculeSliderFooter mViewModel;

  public MoleculeSliderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoleculeSliderFooterPremiumBinding premium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premium = premium;
  }

  public abstract void setViewModel(@Nullable MoleculeSliderFooter viewModel);

  @Nullable
  public MoleculeSliderFooter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoleculeSliderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeSliderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeSliderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied until
    // the caller adds the root view somewhere.
    return ViewDataBinding.<MoleculeSliderFooterBinding>inflateInternal(inflater, R.layout.molecule_slider_footer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MoleculeSliderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoleculeSliderFooterBinding>inflateInternal(inflater, R.layout.molecule_slider_footer, root, attachToRoot, component);
  }

  public static MoleculeSliderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeSliderFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from this layout; the cast assumes the view really
    // came from molecule_slider_footer.
    return (MoleculeSliderFooterBinding)ViewDataBinding.bind(component, view, R.layout.molecule_slider_footer);
  }
}
