/*
 * Declares the views, child bindings and bindable variables for a molecule_last_watched_item row.
 * These include a thumbnail card, watch-progress and download-button bindings, a tag group, two
 * guidelines and several optional text and icon parts. Four bindable variables hold the row's
 * item, a download visibility and two click listeners; their getters return the stored fields, and
 * a subclass supplies the setters. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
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
import com.valbelio.itvplayer.ui.library.views.Visibility;
import com.valbelio.itvplayer.ui.main.myitv.lastwatched.MoleculeLastWatchedAdapterItem;
import com.valbelio.itvplayer.ui.molecule.ItvxMoleculeTagGroupView;

public abstract class MoleculeLastWatchedItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCard;

  @Nullable
  public final AtomTextBody1Binding lastWatchedItemAboutThisShowDescription;

  @NonNull
  public final ImageView moleculeDownloadsItemContentOwner;

  @NonNull
  public final ImageView moleculeDownloadsItemPartnership;

  @Nullable
  public final AtomTextBody1Binding moleculeLastWatchedItemAboutThisShowBottomText;

  @Nullable
  public final AtomTextBody1Binding moleculeLastWatchedItemAboutThisShowTopButton;

  @Nullable
  public final AtomImageBinding moleculeLastWatchedItemAboutThisShowTopIcon;

  @Nullable
  public final ConstraintLayout moleculeLastWatchedItemContent;

  @NonNull
  public final MoleculeDownloadProgressCircleButtonBinding moleculeLastWatchedItemDownloadButton;

  @NonNull
  public final Guideline moleculeLastWatchedItemEndMetaGuideline;

  /**
   * Typed only as ViewDataBinding, so callers see just the base binding API here and must cast for
   * anything more specific.
   */
  @NonNull
  public final ViewDataBinding moleculeLastWatchedItemMetaDataTextView;

  @NonNull
  public final ViewDataBinding moleculeLastWatchedItemProgrammeTitleTextView;

  @NonNull
  public final Guideline moleculeLastWatchedItemStartMetaGuideline;

  @NonNull
  public final AtomImageBinding moleculeLastWatchedItemThumbnail;

  @NonNull
  public final AtomProgressIndicatorBinding moleculeLastWatchedItemWatchProgress;

  @NonNull
  public final ItvxMoleculeTagGroupView tags;

  /**
   * Each bindable field starts as Java's default null until something assigns it, and each getter
   * below returns its field directly.
   */
  @Bindable
  public Visibility mCanDownloadItemVisibility;

  @Bindable
  public MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem mMoleculeLastWatchedItem;

  /**
   * The text and thumbnail listeners live in separate fields, so setting one leaves the other
   * unchanged.
   */
  @Bindable
  public ItemClickListener mOnTextClickListener;

  @Bindable
  public ItemClickListener mOnThumbnailClickListener;

  public MoleculeLastWatchedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView imageCard,
      AtomTextBody1Binding lastWatchedItemAboutThisShowDescription,
      ImageView moleculeDownloadsItemContentOwner, ImageView moleculeDownloadsItemPartnership,
      AtomTextBody1Binding moleculeLastWatchedItemAboutThisShowBottomText,
      AtomTextBody1Binding moleculeLastWatchedItemAboutThisShowTopButton,
      AtomImageBinding moleculeLastWatchedItemAboutThisShowTopIcon,
      ConstraintLayout moleculeLastWatchedItemContent,
      MoleculeDownloadProgressCircleButtonBinding moleculeLastWatchedItemDownloadButton,
      Guideline moleculeLastWatchedItemEndMetaGuideline,
      ViewDataBinding moleculeLastWatchedItemMetaDataTextView,
      ViewDataBinding moleculeLastWatchedItemProgrammeTitleTextView,
      Guideline moleculeLastWatchedItemStartMetaGuideline,
      AtomImageBinding moleculeLastWatchedItemThumbnail,
      AtomProgressIndicatorBinding moleculeLastWatchedItemWatchProgress,
      ItvxMoleculeTagGroupView tags) {
    // _localFieldCount is passed through to the base class. Every other argument is stored as-is
    // in the field of the same name, with no null check even for the @NonNull parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.lastWatchedItemAboutThisShowDescription = lastWatchedItemAboutThisShowDescription;
    this.moleculeDownloadsItemContentOwner = moleculeDownloadsItemContentOwner;
    this.moleculeDownloadsItemPartnership = moleculeDownloadsItemPartnership;
    this.moleculeLastWatchedItemAboutThisShowBottomText = moleculeLastWatchedItemAboutThisShowBottomText;
    this.moleculeLastWatchedItemAboutThisShowTopButton = moleculeLastWatchedItemAboutThisShowTopButton;
    this.moleculeLastWatchedItemAboutThisShowTopIcon = moleculeLastWatchedItemAboutThisShowTopIcon;
    this.moleculeLastWatchedItemContent = moleculeLastWatchedItemContent;
    this.moleculeLastWatchedItemDownloadButton = moleculeLastWatchedItemDownloadButton;
    this.moleculeLastWatchedItemEndMetaGuideline = moleculeLastWatchedItemEndMetaGuideline;
    this.moleculeLastWatchedItemMetaDataTextView = moleculeLastWatchedItemMetaDataTextView;
    this.moleculeLastWatchedItemProgrammeTitleTextView = moleculeLastWatchedItemProgrammeTitleTextView;
    this.moleculeLastWatchedItemStartMetaGuideline = moleculeLastWatchedItemStartMetaGuideline;
    this.moleculeLastWatchedItemThumbnail = moleculeLastWatchedItemThumbnail;
    this.moleculeLastWatchedItemWatchProgress = moleculeLastWatchedItemWatchProgress;
    this.tags = tags;
  }

  /**
   * Abstract, so a visibility value reaches the views only through what the concrete subclass does
   * with it.
   */
  public abstract void setCanDownloadItemVisibility(@Nullable Visibility canDownloadItemVisibility);

  @Nullable
  public Visibility getCanDownloadItemVisibility() {
    return mCanDownloadItemVisibility;
  }

  /**
   * Takes the nested MoleculeLastWatchedItem type, not the enclosing adapter item.
   */
  public abstract void setMoleculeLastWatchedItem(
      @Nullable MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem moleculeLastWatchedItem);

  @Nullable
  public MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem getMoleculeLastWatchedItem() {
    return mMoleculeLastWatchedItem;
  }

  public abstract void setOnTextClickListener(@Nullable ItemClickListener onTextClickListener);

  @Nullable
  public ItemClickListener getOnTextClickListener() {
    return mOnTextClickListener;
  }

  public abstract void setOnThumbnailClickListener(
      @Nullable ItemClickListener onThumbnailClickListener);

  @Nullable
  public ItemClickListener getOnThumbnailClickListener() {
    return mOnThumbnailClickListener;
  }

  @NonNull
  public static MoleculeLastWatchedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument overload with the default component, and that
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeLastWatchedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeLastWatchedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.molecule_last_watched_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoleculeLastWatchedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no container supplies layout parameters and the caller must attach
    // the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.molecule_last_watched_item, null, false, component);
  }

  public static MoleculeLastWatchedItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoleculeLastWatchedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is typed ViewDataBinding, to this class.
    return (MoleculeLastWatchedItemBinding)bind(component, view, R.layout.molecule_last_watched_item);
  }
}
