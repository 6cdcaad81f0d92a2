/*
 * Declares the typed holder for one programme row in search results, backed by
 * R.layout.search_programme_thumbnail_item. It exposes a card, a tag group and two image views. It
 * also holds three nested bindings for included atom layouts: the thumbnail, the title and the
 * episode count. The two bindable variables are the row's view state and its click listener.
 * Instances come from the inflate or bind factories, which route through ViewDataBinding, and the
 * abstract setters let the implementation flag changes and schedule a rebind.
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
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener;
import com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewState;
import com.valbelio.itvplayer.ui.molecule.ItvxMoleculeTagGroupView;

public abstract class SearchProgrammeThumbnailItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ItvxMoleculeTagGroupView searchProgramRowTags;

  @NonNull
  public final ImageView searchProgrammeRowContentOwner;

  /**
   * A nested binding, not a view. Reach its views through getRoot() or its own fields.
   */
  @NonNull
  public final AtomTextBody3Binding searchProgrammeRowEpisodeCount;

  @NonNull
  public final ImageView searchProgrammeRowPartnership;

  /**
   * Nested binding for the included image layout. The implementation hands it the row's thumbnail
   * model.
   */
  @NonNull
  public final AtomImageBinding searchProgrammeRowThumbnail;

  @NonNull
  public final AtomTextBody1Binding searchProgrammeRowTitle;

  /**
   * Set through setViewState so the change is flagged. The implementation passes this object to
   * the click listener when the row is tapped.
   */
  @Bindable
  public SearchProgrammeRowViewState mViewState;

  /**
   * May be null, in which case taps on the row do nothing.
   */
  @Bindable
  public ItemClickListener mOnProgrammeItemClickListener;

  /**
   * The three Atom binding arguments come from included layouts. The implementation registers them
   * as children, invalidates them and runs their bindings.
   */
  public SearchProgrammeThumbnailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView imageCard, ItvxMoleculeTagGroupView searchProgramRowTags,
      ImageView searchProgrammeRowContentOwner, AtomTextBody3Binding searchProgrammeRowEpisodeCount,
      ImageView searchProgrammeRowPartnership, AtomImageBinding searchProgrammeRowThumbnail,
      AtomTextBody1Binding searchProgrammeRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.searchProgramRowTags = searchProgramRowTags;
    this.searchProgrammeRowContentOwner = searchProgrammeRowContentOwner;
    this.searchProgrammeRowEpisodeCount = searchProgrammeRowEpisodeCount;
    this.searchProgrammeRowPartnership = searchProgrammeRowPartnership;
    this.searchProgrammeRowThumbnail = searchProgrammeRowThumbnail;
    this.searchProgrammeRowTitle = searchProgrammeRowTitle;
  }

  public abstract void setViewState(@Nullable SearchProgrammeRowViewState viewState);

  @Nullable
  public SearchProgrammeRowViewState getViewState() {
    return mViewState;
  }

  public abstract void setOnProgrammeItemClickListener(
      @Nullable ItemClickListener onProgrammeItemClickListener);

  @Nullable
  public ItemClickListener getOnProgrammeItemClickListener() {
    return mOnProgrammeItemClickListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static SearchProgrammeThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row's root layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static SearchProgrammeThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchProgrammeThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument form but with an explicit component: null root and no attaching.
    return ViewDataBinding.<SearchProgrammeThumbnailItemBinding>inflateInternal(inflater, R.layout.search_programme_thumbnail_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SearchProgrammeThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload above, with
    // R.layout.search_programme_thumbnail_item fixed as the layout.
    return ViewDataBinding.<SearchProgrammeThumbnailItemBinding>inflateInternal(inflater, R.layout.search_programme_thumbnail_item, root, attachToRoot, component);
  }

  /**
   * Expects a view that was inflated from search_programme_thumbnail_item.
   */
  public static SearchProgrammeThumbnailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchProgrammeThumbnailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchProgrammeThumbnailItemBinding)bind(component, view, R.layout.search_programme_thumbnail_item);
  }
}
