/*
 * Holds typed references to the views and included bindings of the
 * molecule_slider_item_metadata_free layout, together with the MoleculeSliderItem it displays. The
 * static inflate and bind methods create a binding for that layout or attach one to an existing
 * view, and the shorter overloads pass DataBindingUtil's default component to the longer ones. The
 * view-model setter is abstract: the concrete subclass stores the value in mViewModel and
 * schedules a rebind, and getViewModel reads that field back.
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

public abstract class MoleculeSliderItemMetadataFreeBinding extends ViewDataBinding {
  @NonNull
  public final AtomTextBody1Binding fakeTitle;

  @NonNull
  public final AtomImageBinding image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final MoleculeProgressBarTextBinding progressBarText;

  @NonNull
  public final AtomTextBody1Binding title;

  /**
   * Only the subclass's setViewModel writes this field, so it stays null until a view model is
   * set, and getViewModel returns null until then.
   */
  @Bindable
  public MoleculeSliderItem mViewModel;

  public MoleculeSliderItemMetadataFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AtomTextBody1Binding fakeTitle, AtomImageBinding image,
      CardView imageCard, MoleculeProgressBarTextBinding progressBarText,
      AtomTextBody1Binding title) {
    // _localFieldCount sets the size of the parent's table of observed objects; the subclass
    // passes 5, one for each slot its onFieldChange handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeTitle = fakeTitle;
    this.image = image;
    this.imageCard = imageCard;
    this.progressBarText = progressBarText;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MoleculeSliderItem viewModel);

  @Nullable
  public MoleculeSliderItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoleculeSliderItemMetadataFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeSliderItemMetadataFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoleculeSliderItemMetadataFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource under root and returns its binding; with
    // attachToRoot false, root only supplies layout params and the new view is not added to it.
    return ViewDataBinding.<MoleculeSliderItemMetadataFreeBinding>inflateInternal(inflater, R.layout.molecule_slider_item_metadata_free, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoleculeSliderItemMetadataFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<MoleculeSliderItemMetadataFreeBinding>inflateInternal(inflater, R.layout.molecule_slider_item_metadata_free, null, false, component);
  }

  public static MoleculeSliderItemMetadataFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeSliderItemMetadataFreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding type to build for view, and the cast
    // expects that type.
    return (MoleculeSliderItemMetadataFreeBinding)bind(component, view, R.layout.molecule_slider_item_metadata_free);
  }
}
