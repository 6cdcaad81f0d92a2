/*
 * Holds typed references to the views and included bindings of the molecule_downloads_item layout,
 * plus two bindable variables: a click listener and the downloads item being shown. The
 * constructor only stores what a concrete subclass passes to it. The abstract setters leave it to
 * that subclass to decide how a new value is stored and rebound. The static inflate and bind
 * methods create the concrete binding through ViewDataBinding, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener;
import com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem;
import com.valbelio.itvplayer.ui.molecule.ItvxMoleculeTagGroupView;

public abstract class MoleculeDownloadsItemBinding extends ViewDataBinding {

  @NonNull
  public final CardView imageCard;

  @Nullable
  public final AtomTextBody1Binding moleculeDownloadsItemAboutThisShowBottomText;

  @Nullable
  public final AtomTextBody1Binding moleculeDownloadsItemAboutThisShowDescription;

  @Nullable
  public final AtomTextBody1Binding moleculeDownloadsItemAboutThisShowTopButton;

  @Nullable
  public final AtomImageBinding moleculeDownloadsItemAboutThisShowTopIcon;

  @Nullable
  public final ConstraintLayout moleculeDownloadsItemContent;

  @NonNull
  public final ImageView moleculeDownloadsItemContentOwner;

  @NonNull
  public final MoleculeDownloadProgressCircleButtonBinding moleculeDownloadsItemDownloadButton;

  @NonNull
  public final AtomLiveTextBody2Binding moleculeDownloadsItemDownloadProgress;

  @NonNull
  public final Guideline moleculeDownloadsItemEndMetaGuideline;

  /**
   * Typed only as ViewDataBinding, so any layout-specific member needs a cast by the caller. The
   * same applies to the programme title binding.
   */
  @NonNull
  public final ViewDataBinding moleculeDownloadsItemMetaDataTextView;

  @NonNull
  public final ImageView moleculeDownloadsItemPartnership;

  @NonNull
  public final ViewDataBinding moleculeDownloadsItemProgrammeTitleTextView;

  @NonNull
  public final Guideline moleculeDownloadsItemStartMetaGuideline;

  @NonNull
  public final AtomImageBinding moleculeDownloadsItemThumbnail;

  @NonNull
  public final ItvxMoleculeTagGroupView tags;

  /**
   * getClickListener returns whatever this field last held, and filling it is left to the
   * subclass's setter.
   */
  @Bindable
  public ItemClickListener mClickListener;

  /**
   * Read back through getMoleculeDownloadsItem; like the listener, it is written by the subclass
   * setter.
   */
  @Bindable
  public MoleculeDownloadsAdapterItem.MoleculeDownloadsItem mMoleculeDownloadsItem;

  /**
   * _localFieldCount goes to the superclass as the number of observable slots the subclass uses.
   * Every view argument is stored as given, with no null check.
   */
  public MoleculeDownloadsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCard, AtomTextBody1Binding moleculeDownloadsItemAboutThisShowBottomText,
      AtomTextBody1Binding moleculeDownloadsItemAboutThisShowDescription,
      AtomTextBody1Binding moleculeDownloadsItemAboutThisShowTopButton,
      AtomImageBinding moleculeDownloadsItemAboutThisShowTopIcon,
      ConstraintLayout moleculeDownloadsItemContent, ImageView moleculeDownloadsItemContentOwner,
      MoleculeDownloadProgressCircleButtonBinding moleculeDownloadsItemDownloadButton,
      AtomLiveTextBody2Binding moleculeDownloadsItemDownloadProgress,
      Guideline moleculeDownloadsItemEndMetaGuideline,
      ViewDataBinding moleculeDownloadsItemMetaDataTextView,
      ImageView moleculeDownloadsItemPartnership,
      ViewDataBinding moleculeDownloadsItemProgrammeTitleTextView,
      Guideline moleculeDownloadsItemStartMetaGuideline,
      AtomImageBinding moleculeDownloadsItemThumbnail, ItvxMoleculeTagGroupView tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.moleculeDownloadsItemAboutThisShowBottomText = moleculeDownloadsItemAboutThisShowBottomText;
    this.moleculeDownloadsItemAboutThisShowDescription = moleculeDownloadsItemAboutThisShowDescription;
    this.moleculeDownloadsItemAboutThisShowTopButton = moleculeDownloadsItemAboutThisShowTopButton;
    this.moleculeDownloadsItemAboutThisShowTopIcon = moleculeDownloadsItemAboutThisShowTopIcon;
    this.moleculeDownloadsItemContent = moleculeDownloadsItemContent;
    this.moleculeDownloadsItemContentOwner = moleculeDownloadsItemContentOwner;
    this.moleculeDownloadsItemDownloadButton = moleculeDownloadsItemDownloadButton;
    this.moleculeDownloadsItemDownloadProgress = moleculeDownloadsItemDownloadProgress;
    this.moleculeDownloadsItemEndMetaGuideline = moleculeDownloadsItemEndMetaGuideline;
    this.moleculeDownloadsItemMetaDataTextView = moleculeDownloadsItemMetaDataTextView;
    this.moleculeDownloadsItemPartnership = moleculeDownloadsItemPartnership;
    this.moleculeDownloadsItemProgrammeTitleTextView = moleculeDownloadsItemProgrammeTitleTextView;
    this.moleculeDownloadsItemStartMetaGuideline = moleculeDownloadsItemStartMetaGuideline;
    this.moleculeDownloadsItemThumbnail = moleculeDownloadsItemThumbnail;
    this.tags = tags;
  }

  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setMoleculeDownloadsItem(
      @Nullable MoleculeDownloadsAdapterItem.MoleculeDownloadsItem moleculeDownloadsItem);

  @Nullable
  public MoleculeDownloadsAdapterItem.MoleculeDownloadsItem getMoleculeDownloadsItem() {
    return mMoleculeDownloadsItem;
  }

  @NonNull
  public static MoleculeDownloadsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The row is inflated with no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeDownloadsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeDownloadsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root at once. With false, root can still provide
    // the row's layout parameters without adding it.
    return ViewDataBinding.<MoleculeDownloadsItemBinding>inflateInternal(inflater, R.layout.molecule_downloads_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoleculeDownloadsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<MoleculeDownloadsItemBinding>inflateInternal(inflater, R.layout.molecule_downloads_item, null, false, component);
  }

  public static MoleculeDownloadsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeDownloadsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a molecule_downloads_item layout, and the cast
    // assumes the returned binding is of this type.
    return (MoleculeDownloadsItemBinding)bind(component, view, R.layout.molecule_downloads_item);
  }
}
