/*
 * Binds the molecule_icon_text_top_aligned layout to a MoleculeIconTextTopAligned view model
 * through two included child bindings: a body-text binding and an image binding. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this one layout id. When the caller passes no component, DataBindingUtil's default component is
 * filled in. The view model setter is abstract, so a subclass decides how a new model reaches the
 * children.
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
import com.valbelio.itvplayer.ui.molecule.MoleculeIconTextTopAligned;

public abstract class MoleculeIconTextTopAlignedBinding extends ViewDataBinding {
  @NonNull
  public final AtomTextBody1Binding episodeGuidanceText;

  @NonNull
  public final AtomImageBinding moleculeIconTextTopAlignedIcon;

  /**
   * Holds the last model passed to setViewModel, and getViewModel returns it unchanged, null
   * included.
   */
  @Bindable
  public MoleculeIconTextTopAligned mViewModel;

  public MoleculeIconTextTopAlignedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AtomTextBody1Binding episodeGuidanceText,
      AtomImageBinding moleculeIconTextTopAlignedIcon) {
    // _localFieldCount tells the base class how many observed local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeGuidanceText = episodeGuidanceText;
    this.moleculeIconTextTopAlignedIcon = moleculeIconTextTopAlignedIcon;
  }

  public abstract void setViewModel(@Nullable MoleculeIconTextTopAligned viewModel);

  @Nullable
  public MoleculeIconTextTopAligned getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoleculeIconTextTopAlignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the deprecated component form does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeIconTextTopAlignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeIconTextTopAlignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.molecule_icon_text_top_aligned, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoleculeIconTextTopAlignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.molecule_icon_text_top_aligned, null, false, component);
  }

  public static MoleculeIconTextTopAlignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeIconTextTopAlignedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MoleculeIconTextTopAlignedBinding)bind(component, view, R.layout.molecule_icon_text_top_aligned);
  }
}
