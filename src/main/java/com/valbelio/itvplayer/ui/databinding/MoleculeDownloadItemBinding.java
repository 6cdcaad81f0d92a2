/*
 * Declares the typed binding for the molecule_download_item layout. It holds final references to
 * the layout's container views and to the nested bindings of the included atom and molecule
 * layouts, plus the one bindable MoleculeDownloadItem variable. Callers get an instance from
 * inflate, which creates the layout, or from bind, which wraps a view already inflated from it.
 * The subclass implements setMoleculeDownloadItem, which stores the item and schedules a rebind
 * that pushes its parts into the nested bindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadItem;

public abstract class MoleculeDownloadItemBinding extends ViewDataBinding {
  @NonNull
  public final AtomTextBody2Binding date;

  @NonNull
  public final AtomLiveTextBody2Binding downloadStateInfo;

  @NonNull
  public final AtomLiveTextBody2Binding downloadedSize;

  @NonNull
  public final ConstraintLayout feedItem;

  @NonNull
  public final AtomImageBinding image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ConstraintLayout itemAction;

  @NonNull
  public final MoleculeDownloadProgressCircleButtonBinding moleculeDownloadProgressCircleButton;

  @NonNull
  public final AtomToggleButtonBinding selectToggleButton;

  @NonNull
  public final AtomTextBody1Binding title;

  /**
   * Returned by getMoleculeDownloadItem and written by setMoleculeDownloadItem, which also marks
   * the binding dirty; assigning the field directly would skip that rebind.
   */
  @Bindable
  public MoleculeDownloadItem mMoleculeDownloadItem;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 10, one per case of its onFieldChange switch.
   */
  public MoleculeDownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AtomTextBody2Binding date, AtomLiveTextBody2Binding downloadStateInfo,
      AtomLiveTextBody2Binding downloadedSize, ConstraintLayout feedItem, AtomImageBinding image,
      CardView imageCard, ConstraintLayout itemAction,
      MoleculeDownloadProgressCircleButtonBinding moleculeDownloadProgressCircleButton,
      AtomToggleButtonBinding selectToggleButton, AtomTextBody1Binding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.downloadStateInfo = downloadStateInfo;
    this.downloadedSize = downloadedSize;
    this.feedItem = feedItem;
    this.image = image;
    this.imageCard = imageCard;
    this.itemAction = itemAction;
    this.moleculeDownloadProgressCircleButton = moleculeDownloadProgressCircleButton;
    this.selectToggleButton = selectToggleButton;
    this.title = title;
  }

  /**
   * Accepts null; the subclass then binds null view models and hides the optional buttons.
   */
  public abstract void setMoleculeDownloadItem(@Nullable MoleculeDownloadItem moleculeDownloadItem);

  @Nullable
  public MoleculeDownloadItem getMoleculeDownloadItem() {
    return mMoleculeDownloadItem;
  }

  @NonNull
  public static MoleculeDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoleculeDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoleculeDownloadItemBinding>inflateInternal(inflater, R.layout.molecule_download_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoleculeDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view whose layout params are not
    // resolved against any parent.
    return ViewDataBinding.<MoleculeDownloadItemBinding>inflateInternal(inflater, R.layout.molecule_download_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from molecule_download_item instead of creating a new one.
   */
  public static MoleculeDownloadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeDownloadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoleculeDownloadItemBinding)bind(component, view, R.layout.molecule_download_item);
  }
}
