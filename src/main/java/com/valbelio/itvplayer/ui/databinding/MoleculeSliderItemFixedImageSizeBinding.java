/*
 * Declares the public shape of the data binding for the molecule_slider_item_fixed_image_size
 * layout: nine final references to child views and included child bindings, plus the bindable
 * MoleculeSliderItem view model. Callers get an instance through the static inflate or bind
 * factories. The short overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take a component, which hand the layout id to ViewDataBinding. Pushing view-model
 * values into the children is left to a subclass through setViewModel.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem;

public abstract class MoleculeSliderItemFixedImageSizeBinding extends ViewDataBinding {
  @NonNull
  public final AtomTextBody2Binding fakeMetadata;

  @NonNull
  public final AtomTextBody1Binding fakeTitle;

  @NonNull
  public final AtomImageBinding image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AtomTextBody2Binding metadataLeft;

  @NonNull
  public final AtomTextBody2Binding metadataRight;

  @NonNull
  public final AtomTextBody2Binding nowWatching;

  @NonNull
  public final MoleculeProgressBarTextBinding progressBarText;

  @NonNull
  public final AtomTextBody1Binding title;

  /**
   * Current view model, null until one is set; getViewModel returns it as stored.
   */
  @Bindable
  public MoleculeSliderItem mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; every other argument is
   * stored unchanged in the final field of the same name.
   */
  public MoleculeSliderItemFixedImageSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AtomTextBody2Binding fakeMetadata, AtomTextBody1Binding fakeTitle,
      AtomImageBinding image, CardView imageCard, AtomTextBody2Binding metadataLeft,
      AtomTextBody2Binding metadataRight, AtomTextBody2Binding nowWatching,
      MoleculeProgressBarTextBinding progressBarText, AtomTextBody1Binding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeMetadata = fakeMetadata;
    this.fakeTitle = fakeTitle;
    this.image = image;
    this.imageCard = imageCard;
    this.metadataLeft = metadataLeft;
    this.metadataRight = metadataRight;
    this.nowWatching = nowWatching;
    this.progressBarText = progressBarText;
    this.title = title;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to store the argument there for the
   * getter and setter to agree.
   */
  public abstract void setViewModel(@Nullable MoleculeSliderItem viewModel);

  @Nullable
  public MoleculeSliderItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoleculeSliderItemFixedImageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeSliderItemFixedImageSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeSliderItemFixedImageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding and returns the binding for its root view;
    // attachToRoot has the same meaning as for LayoutInflater.
    return ViewDataBinding.<MoleculeSliderItemFixedImageSizeBinding>inflateInternal(inflater, R.layout.molecule_slider_item_fixed_image_size, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoleculeSliderItemFixedImageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not in any
    // ViewGroup and the caller must add it.
    return ViewDataBinding.<MoleculeSliderItemFixedImageSizeBinding>inflateInternal(inflater, R.layout.molecule_slider_item_fixed_image_size, null, false, component);
  }

  /**
   * The view should be the root of an already inflated molecule_slider_item_fixed_image_size
   * layout; the default component is used.
   */
  public static MoleculeSliderItemFixedImageSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeSliderItemFixedImageSizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this class.
    return (MoleculeSliderItemFixedImageSizeBinding)bind(component, view, R.layout.molecule_slider_item_fixed_image_size);
  }
}
