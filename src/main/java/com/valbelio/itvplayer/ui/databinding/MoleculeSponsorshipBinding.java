/*
 * Declares the typed handle for the sponsorship layout. Four fields expose the bindings of its
 * included image and text layouts, split into a splash pair and a toolbar pair, and two bindable
 * variables hold the view model and the size. Abstract setters change those variables and a
 * concrete subclass implements them, while the getters only return the stored fields. The static
 * inflate and bind methods are the entry points; each reaches the data binding library with
 * R.layout.molecule_sponsorship and fills in the default component when the caller gives none.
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
import com.valbelio.itvplayer.ui.molecule.MoleculeSponsorship;
import com.valbelio.itvplayer.ui.molecule.SponsorshipSize;

public abstract class MoleculeSponsorshipBinding extends ViewDataBinding {
  @NonNull
  public final AtomImageBinding splashImage;

  @NonNull
  public final AtomTextBody2Binding splashText;

  @NonNull
  public final AtomImageBinding toolbarImage;

  @NonNull
  public final AtomTextBody3Binding toolbarText;

  @Bindable
  public MoleculeSponsorship mViewModel;

  @Bindable
  public SponsorshipSize mSize;

  /**
   * Receives the four included bindings already created by the subclass; _localFieldCount tells
   * the base class how many local fields this binding observes.
   */
  public MoleculeSponsorshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AtomImageBinding splashImage, AtomTextBody2Binding splashText, AtomImageBinding toolbarImage,
      AtomTextBody3Binding toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashImage = splashImage;
    this.splashText = splashText;
    this.toolbarImage = toolbarImage;
    this.toolbarText = toolbarText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so assigning mViewModel
   * directly does not refresh any view.
   */
  public abstract void setViewModel(@Nullable MoleculeSponsorship viewModel);

  @Nullable
  public MoleculeSponsorship getViewModel() {
    return mViewModel;
  }

  public abstract void setSize(@Nullable SponsorshipSize size);

  @Nullable
  public SponsorshipSize getSize() {
    return mSize;
  }

  @NonNull
  public static MoleculeSponsorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static MoleculeSponsorshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeSponsorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoleculeSponsorshipBinding>inflateInternal(inflater, R.layout.molecule_sponsorship, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MoleculeSponsorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoleculeSponsorshipBinding>inflateInternal(inflater, R.layout.molecule_sponsorship, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from the sponsorship layout instead of inflating a new one.
   */
  public static MoleculeSponsorshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeSponsorshipBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoleculeSponsorshipBinding)bind(component, view, R.layout.molecule_sponsorship);
  }
}
