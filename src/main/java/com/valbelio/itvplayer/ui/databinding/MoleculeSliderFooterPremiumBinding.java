/*
 * Declares the binding for the premium part of the slider footer: a free-trial button and a terms
 * text view taken from the layout, plus the MoleculeSliderFooter model they use. The static
 * inflate and bind overloads all reach ViewDataBinding with the molecule_slider_footer_premium
 * layout id, and use the default binding component when none is given. The concrete subclass
 * implements setViewModel, the button text and the click handling. The footer binding drives this
 * binding as an included layout and hands it the model.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderFooter;

public abstract class MoleculeSliderFooterPremiumBinding extends ViewDataBinding {

  @NonNull
  public final Button freeTrialButton;
  @NonNull
  public final TextView terms;
  @Bindable
  public MoleculeSliderFooter mViewModel;

  public MoleculeSliderFooterPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button freeTrialButton, TextView terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeTrialButton = freeTrialButton;
    this.terms = terms;
  }

  public abstract void setViewModel(@Nullable MoleculeSliderFooter viewModel);

  @Nullable
  public MoleculeSliderFooter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoleculeSliderFooterPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeSliderFooterPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeSliderFooterPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoleculeSliderFooterPremiumBinding>inflateInternal(inflater, R.layout.molecule_slider_footer_premium, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MoleculeSliderFooterPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<MoleculeSliderFooterPremiumBinding>inflateInternal(inflater, R.layout.molecule_slider_footer_premium, root, attachToRoot, component);
  }

  public static MoleculeSliderFooterPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeSliderFooterPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from molecule_slider_footer_premium.
    return (MoleculeSliderFooterPremiumBinding)ViewDataBinding.bind(component, view, R.layout.molecule_slider_footer_premium);
  }
}
