/*
 * Declares the binding for the molecule_my_list_item layout: final references to its card, images,
 * text view, guideline and included atom bindings, plus three bindable variables (two click
 * listeners and a list item view model). The setters for those variables are abstract, so a
 * concrete subclass must store them and drive updates, while the getters here just return the
 * stored fields. Every static inflate overload ends in ViewDataBinding.inflateInternal, and both
 * bind overloads end in the component-aware bind; each uses the default component when none is
 * given and casts the result to this type.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem;

public abstract class MoleculeMyListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView moleculeDownloadsItemContentOwner;

  @NonNull
  public final ImageView moleculeDownloadsItemPartnership;

  /**
   * Typed only as ViewDataBinding, so callers must cast to the concrete binding before using any
   * setter specific to the included layout.
   */
  @NonNull
  public final ViewDataBinding myListItemChannelName;

  @Nullable
  public final ConstraintLayout myListItemContent;

  @Nullable
  public final AtomTextBody1Binding myListItemDescriptionExpandableExpandingText;

  @Nullable
  public final AtomImageBinding myListItemDescriptionExpandableTopIcon;

  @Nullable
  public final AtomTextBody1Binding myListItemDescriptionExpandableTopText;

  /**
   * Like the channel name, this is held only as a plain ViewDataBinding and needs a cast for
   * layout-specific access.
   */
  @NonNull
  public final ViewDataBinding myListItemProgrammeName;

  @NonNull
  public final AtomImageBinding myListItemRemoveButton;

  @Nullable
  public final AtomTextBody1Binding myListItemSynopsis;

  @NonNull
  public final AtomImageBinding myListItemThumbnail;

  @Nullable
  public final Guideline myListItemThumbnailGuideline;

  @NonNull
  public final TextView premiumTag;

  @Bindable
  public ItemClickListener mOnItemClickListener;

  @Bindable
  public ItemClickListener mOnRemoveItemClickListener;

  /**
   * Stays null after this constructor, since nothing here assigns it; it is set through
   * setViewModel on the concrete binding.
   */
  @Bindable
  public MoleculeMyListAdapterItem.MoleculeMyListItem mViewModel;

  public MoleculeMyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCard, ImageView moleculeDownloadsItemContentOwner,
      ImageView moleculeDownloadsItemPartnership, ViewDataBinding myListItemChannelName,
      ConstraintLayout myListItemContent,
      AtomTextBody1Binding myListItemDescriptionExpandableExpandingText,
      AtomImageBinding myListItemDescriptionExpandableTopIcon,
      AtomTextBody1Binding myListItemDescriptionExpandableTopText,
      ViewDataBinding myListItemProgrammeName, AtomImageBinding myListItemRemoveButton,
      AtomTextBody1Binding myListItemSynopsis, AtomImageBinding myListItemThumbnail,
      Guideline myListItemThumbnailGuideline, TextView premiumTag) {
    // _localFieldCount is passed up unchanged; it sizes the table of observed local fields in
    // ViewDataBinding, so it must cover every local field id the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    // References are stored as given with no null check, so the @NonNull fields rely on the caller
    // passing real views.
    this.imageCard = imageCard;
    this.moleculeDownloadsItemContentOwner = moleculeDownloadsItemContentOwner;
    this.moleculeDownloadsItemPartnership = moleculeDownloadsItemPartnership;
    this.myListItemChannelName = myListItemChannelName;
    this.myListItemContent = myListItemContent;
    this.myListItemDescriptionExpandableExpandingText = myListItemDescriptionExpandableExpandingText;
    this.myListItemDescriptionExpandableTopIcon = myListItemDescriptionExpandableTopIcon;
    this.myListItemDescriptionExpandableTopText = myListItemDescriptionExpandableTopText;
    this.myListItemProgrammeName = myListItemProgrammeName;
    this.myListItemRemoveButton = myListItemRemoveButton;
    this.myListItemSynopsis = myListItemSynopsis;
    this.myListItemThumbnail = myListItemThumbnail;
    this.myListItemThumbnailGuideline = myListItemThumbnailGuideline;
    this.premiumTag = premiumTag;
  }

  /**
   * Implemented by the concrete binding, which also decides how the change is propagated; null is
   * accepted, as the annotation allows.
   */
  public abstract void setOnItemClickListener(@Nullable ItemClickListener onItemClickListener);

  @Nullable
  public ItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setOnRemoveItemClickListener(
      @Nullable ItemClickListener onRemoveItemClickListener);

  @Nullable
  public ItemClickListener getOnRemoveItemClickListener() {
    return mOnRemoveItemClickListener;
  }

  public abstract void setViewModel(@Nullable MoleculeMyListAdapterItem.MoleculeMyListItem viewModel);

  @Nullable
  public MoleculeMyListAdapterItem.MoleculeMyListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MoleculeMyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoleculeMyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached anywhere; the overload below passes
    // a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoleculeMyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.molecule_my_list_item and returns the binding created for
    // it, with no parent and no attach.
    return ViewDataBinding.<MoleculeMyListItemBinding>inflateInternal(inflater, R.layout.molecule_my_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MoleculeMyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<MoleculeMyListItemBinding>inflateInternal(inflater, R.layout.molecule_my_list_item, root, attachToRoot, component);
  }

  @Deprecated
  public static MoleculeMyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-aware bind returns a ViewDataBinding for the view's layout, and the cast
    // assumes the view came from molecule_my_list_item.
    return (MoleculeMyListItemBinding)bind(component, view, R.layout.molecule_my_list_item);
  }

  public static MoleculeMyListItemBinding bind(@NonNull View view) {
    // Delegates with the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
