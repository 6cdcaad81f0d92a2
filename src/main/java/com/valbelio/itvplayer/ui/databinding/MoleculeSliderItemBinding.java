/*
 * Binds the molecule_slider_item layout, holding its plain views and the bindings of its nested
 * atom and molecule layouts as final fields, and a bindable MoleculeSliderItem view model. Callers
 * obtain an instance through the static inflate or bind factories, which pass the layout id and a
 * binding component to ViewDataBinding. Setting the view model is left to a concrete subclass.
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
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem;

public abstract class MoleculeSliderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentOwner;

  /**
   * Fields typed as bindings reach the views of an included layout through that binding, not
   * through a view directly.
   */
  @NonNull
  public final AtomTextBody2Binding description;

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
  public final ImageView partnership;

  @NonNull
  public final MoleculeProgressBarTextBinding progressBarText;

  @NonNull
  public final AtomTextBody1Binding title;

  /**
   * getViewModel returns this field, so it holds whatever setViewModel stores; it stays null until
   * something assigns it.
   */
  @Bindable
  public MoleculeSliderItem mViewModel;

  public MoleculeSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentOwner, AtomTextBody2Binding description, AtomTextBody2Binding fakeMetadata,
      AtomTextBody1Binding fakeTitle, AtomImageBinding image, CardView imageCard,
      AtomTextBody2Binding metadataLeft, AtomTextBody2Binding metadataRight, ImageView partnership,
      MoleculeProgressBarTextBinding progressBarText, AtomTextBody1Binding title) {
    // The superclass receives the component, root and local field count before the view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentOwner = contentOwner;
    this.description = description;
    this.fakeMetadata = fakeMetadata;
    this.fakeTitle = fakeTitle;
    this.image = image;
    this.imageCard = imageCard;
    this.metadataLeft = metadataLeft;
    this.metadataRight = metadataRight;
    this.partnership = partnership;
    this.progressBarText = progressBarText;
    this.title = title;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and pushed to the views.
   */
  public abstract void setViewModel(@Nullable MoleculeSliderItem viewModel);

  @Nullable
  public MoleculeSliderItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoleculeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeSliderItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from molecule_slider_item instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * Do not use inflate Method with DataBindingComponent param.
   */
  @Deprecated
  @NonNull
  public static MoleculeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<MoleculeSliderItemBinding>inflateInternal(inflater, R.layout.molecule_slider_item, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * Do not use inflate Method with DataBindingComponent param.
   */
  @Deprecated
  @NonNull
  public static MoleculeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<MoleculeSliderItemBinding>inflateInternal(inflater, R.layout.molecule_slider_item, null, false, component);
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * Do not use bind Method with DataBindingComponent param.
   */
  @Deprecated
  public static MoleculeSliderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type for the
    // given layout id.
    return (MoleculeSliderItemBinding)bind(component, view, R.layout.molecule_slider_item);
  }
}
