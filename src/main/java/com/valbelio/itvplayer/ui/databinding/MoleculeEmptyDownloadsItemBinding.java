/*
 * Declares the binding type for the empty-downloads layout and exposes its four included text
 * bindings: three body texts and one heading. Each field is set once in the constructor. All of
 * the static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.molecule_empty_downloads_item. They use DataBindingUtil's default component when none
 * is given.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class MoleculeEmptyDownloadsItemBinding extends ViewDataBinding {
  @NonNull
  public final AtomTextBody1Binding emptyDescription1;

  @NonNull
  public final AtomTextBody1Binding emptyDescription2;

  @NonNull
  public final AtomTextBody1Binding emptyDescription3;

  @NonNull
  public final AtomTextH3Binding emptyMyListTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its set of
   * observed local fields.
   */
  public MoleculeEmptyDownloadsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AtomTextBody1Binding emptyDescription1,
      AtomTextBody1Binding emptyDescription2, AtomTextBody1Binding emptyDescription3,
      AtomTextH3Binding emptyMyListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDescription1 = emptyDescription1;
    this.emptyDescription2 = emptyDescription2;
    this.emptyDescription3 = emptyDescription3;
    this.emptyMyListTitle = emptyMyListTitle;
  }

  @NonNull
  public static MoleculeEmptyDownloadsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root, which here only supplies layout parameters when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeEmptyDownloadsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoleculeEmptyDownloadsItemBinding>inflateInternal(inflater, R.layout.molecule_empty_downloads_item, root, attachToRoot, component);
  }

  @NonNull
  public static MoleculeEmptyDownloadsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the component overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeEmptyDownloadsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoleculeEmptyDownloadsItemBinding>inflateInternal(inflater, R.layout.molecule_empty_downloads_item, null, false, component);
  }

  /**
   * Assumes the view was inflated from molecule_empty_downloads_item; the result of the base bind
   * is cast to this type.
   */
  public static MoleculeEmptyDownloadsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeEmptyDownloadsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MoleculeEmptyDownloadsItemBinding)bind(component, view, R.layout.molecule_empty_downloads_item);
  }
}
