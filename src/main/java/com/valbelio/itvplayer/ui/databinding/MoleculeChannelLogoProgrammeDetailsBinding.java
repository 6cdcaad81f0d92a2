/*
 * Declares the typed binding for the layout that shows a channel logo beside programme details. It
 * exposes the divider view, the nested image binding and the nested text binding, plus one
 * bindable view model. The static inflate and bind methods hand this layout's resource id to
 * ViewDataBinding's internal inflate and bind. The Impl subclasses supply setViewModel and the
 * rebinding logic.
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
import com.valbelio.itvplayer.ui.molecule.MoleculeChannelLogoProgrammeDetails;

public abstract class MoleculeChannelLogoProgrammeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AtomImageBinding logo;

  @NonNull
  public final ViewDataBinding text;

  @Bindable
  public MoleculeChannelLogoProgrammeDetails mViewModel;

  public MoleculeChannelLogoProgrammeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AtomImageBinding logo, ViewDataBinding text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.logo = logo;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable MoleculeChannelLogoProgrammeDetails viewModel);

  @Nullable
  public MoleculeChannelLogoProgrammeDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoleculeChannelLogoProgrammeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and the overload that inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeChannelLogoProgrammeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeChannelLogoProgrammeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates molecule_channel_logo_programme_details and returns the binding that data binding
    // built for the layout variant it inflated.
    return ViewDataBinding.<MoleculeChannelLogoProgrammeDetailsBinding>inflateInternal(inflater, R.layout.molecule_channel_logo_programme_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoleculeChannelLogoProgrammeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view
    // group.
    return ViewDataBinding.<MoleculeChannelLogoProgrammeDetailsBinding>inflateInternal(inflater, R.layout.molecule_channel_logo_programme_details, null, false, component);
  }

  public static MoleculeChannelLogoProgrammeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeChannelLogoProgrammeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view came from this
    // layout.
    return (MoleculeChannelLogoProgrammeDetailsBinding)bind(component, view, R.layout.molecule_channel_logo_programme_details);
  }
}
