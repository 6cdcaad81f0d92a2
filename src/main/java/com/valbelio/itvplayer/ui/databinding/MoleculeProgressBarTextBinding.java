/*
 * Declares the binding type for the molecule_progress_bar_text layout: it holds a bindable
 * MoleculeProgressBarText view model and offers static inflate and bind entry points. Every entry
 * point ends in ViewDataBinding.inflateInternal or bind with that layout id. The view-model setter
 * is abstract, so applying values to the views is left to the concrete subclass.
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
import com.valbelio.itvplayer.ui.molecule.MoleculeProgressBarText;

public abstract class MoleculeProgressBarTextBinding extends ViewDataBinding {
  @Bindable
  public MoleculeProgressBarText mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  public MoleculeProgressBarTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MoleculeProgressBarText viewModel);

  @Nullable
  public MoleculeProgressBarText getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoleculeProgressBarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeProgressBarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MoleculeProgressBarTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeProgressBarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding; root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return ViewDataBinding.<MoleculeProgressBarTextBinding>inflateInternal(inflater, R.layout.molecule_progress_bar_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoleculeProgressBarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<MoleculeProgressBarTextBinding>inflateInternal(inflater, R.layout.molecule_progress_bar_text, null, false, component);
  }

  @Deprecated
  public static MoleculeProgressBarTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the base binding type
    // returned by bind.
    return (MoleculeProgressBarTextBinding)bind(component, view, R.layout.molecule_progress_bar_text);
  }
}
