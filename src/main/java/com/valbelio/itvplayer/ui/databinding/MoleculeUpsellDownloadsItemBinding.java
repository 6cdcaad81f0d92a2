/*
 * Declares the typed binding for the molecule_upsell_downloads_item layout. It exposes the hero
 * ImageView and the downloadsOnlyAvailableWithText TextView as fields, holds a bindable
 * MoleculeUpsellDownloadsItem and leaves its setter to subclasses. The static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with this layout; those without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem;

public abstract class MoleculeUpsellDownloadsItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the binding array. The implementations' executeBindings never
   * writes to this view or to hero, so callers set their content directly.
   */
  @NonNull
  public final TextView downloadsOnlyAvailableWithText;

  @NonNull
  public final ImageView hero;

  /**
   * Item whose downloadUpsellButton is handed to the included button on each rebind; change it
   * only through the setter so the binding is marked dirty.
   */
  @Bindable
  public MoleculeDownloadsAdapterItem.MoleculeUpsellDownloadsItem mMoleculeUpsellDownloadsItem;

  /**
   * The implementations pass 0 for _localFieldCount because they watch no observables.
   */
  public MoleculeUpsellDownloadsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView downloadsOnlyAvailableWithText, ImageView hero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadsOnlyAvailableWithText = downloadsOnlyAvailableWithText;
    this.hero = hero;
  }

  /**
   * An implementation stores the item, sets its dirty bit, notifies the property change and
   * requests a rebind; null is accepted.
   */
  public abstract void setMoleculeUpsellDownloadsItem(
      @Nullable MoleculeDownloadsAdapterItem.MoleculeUpsellDownloadsItem moleculeUpsellDownloadsItem);

  @Nullable
  public MoleculeDownloadsAdapterItem.MoleculeUpsellDownloadsItem getMoleculeUpsellDownloadsItem(
      ) {
    return mMoleculeUpsellDownloadsItem;
  }

  @NonNull
  public static MoleculeUpsellDownloadsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoleculeUpsellDownloadsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<MoleculeUpsellDownloadsItemBinding>inflateInternal(inflater, R.layout.molecule_upsell_downloads_item, root, attachToRoot, component);
  }

  @NonNull
  public static MoleculeUpsellDownloadsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoleculeUpsellDownloadsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left unattached.
    return ViewDataBinding.<MoleculeUpsellDownloadsItemBinding>inflateInternal(inflater, R.layout.molecule_upsell_downloads_item, null, false, component);
  }

  public static MoleculeUpsellDownloadsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeUpsellDownloadsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (MoleculeUpsellDownloadsItemBinding)bind(component, view, R.layout.molecule_upsell_downloads_item);
  }
}
