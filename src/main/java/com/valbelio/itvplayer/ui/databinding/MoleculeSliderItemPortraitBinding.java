/*
 * Holds typed references to the image, card and upsell tag views of the
 * molecule_slider_item_portrait layout, along with two bindable inputs: the MoleculeSliderItem and
 * a PlaceHolderType. Both setters are abstract; the concrete subclass stores each value in its
 * field and schedules a rebind, and the getters read the fields back. The static inflate and bind
 * methods build a binding for this layout or attach one to an existing view, and the short
 * overloads supply DataBindingUtil's default component.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.atom.PlaceHolderType;
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem;

public abstract class MoleculeSliderItemPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView upsellTag;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until an item
   * is set.
   */
  @Bindable
  public MoleculeSliderItem mViewModel;

  /**
   * Kept apart from the view model, so the placeholder can change without replacing the item; it
   * is null until set.
   */
  @Bindable
  public PlaceHolderType mPlaceholderType;

  public MoleculeSliderItemPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, CardView imageCard, ImageView upsellTag) {
    // The subclass passes 1 for _localFieldCount, because the item's width is its only observed
    // object.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageCard = imageCard;
    this.upsellTag = upsellTag;
  }

  public abstract void setViewModel(@Nullable MoleculeSliderItem viewModel);

  @Nullable
  public MoleculeSliderItem getViewModel() {
    return mViewModel;
  }

  public abstract void setPlaceholderType(@Nullable PlaceHolderType placeholderType);

  @Nullable
  public PlaceHolderType getPlaceholderType() {
    return mPlaceholderType;
  }

  @NonNull
  public static MoleculeSliderItemPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeSliderItemPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoleculeSliderItemPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the view is not added to it.
    return ViewDataBinding.<MoleculeSliderItemPortraitBinding>inflateInternal(inflater, R.layout.molecule_slider_item_portrait, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoleculeSliderItemPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<MoleculeSliderItemPortraitBinding>inflateInternal(inflater, R.layout.molecule_slider_item_portrait, null, false, component);
  }

  public static MoleculeSliderItemPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeSliderItemPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding type to build for view, and the cast
    // expects that type.
    return (MoleculeSliderItemPortraitBinding)bind(component, view, R.layout.molecule_slider_item_portrait);
  }
}
