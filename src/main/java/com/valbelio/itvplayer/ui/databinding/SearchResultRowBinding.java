/*
 * Declares the binding contract for the full search result row. It holds typed references to the
 * card, the tag group, two logo images and the bindings of three included layouts, plus bindable
 * view-state and click-listener variables. The setters are abstract, so the subclass controls how
 * values reach the views, while the getters return the stored fields. The static inflate overloads
 * fall back to DataBindingUtil's default component and inflate search_result_row through
 * ViewDataBinding; bind attaches to a view that is already inflated.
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
import com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState;
import com.valbelio.itvplayer.ui.molecule.ItvxMoleculeTagGroupView;

public abstract class SearchResultRowBinding extends ViewDataBinding {
  public final CardView imageCard;

  public final ItvxMoleculeTagGroupView searchProgramRowTags;

  public final ImageView searchProgrammeRowContentOwner;

  /**
   * This is the binding of an included layout, not a plain view. Its own variables are set through
   * it, and its root view is reached with getRoot().
   */
  public final AtomTextBody2Binding searchProgrammeRowEpisodeCount;

  public final ImageView searchProgrammeRowPartnership;

  /**
   * This is also an included layout's binding, so the thumbnail's model is set on it rather than
   * on an ImageView.
   */
  public final AtomImageBinding searchProgrammeRowThumbnail;

  /**
   * Kept as the base ViewDataBinding type. Code that needs the title's setters must cast it to the
   * concrete include binding, as the subclass does.
   */
  public final ViewDataBinding searchProgrammeRowTitle;

  @Bindable
  public ItemClickListener mOnSearchResultItemClickListener;

  @Bindable
  public SearchResultRowViewState mViewState;

  /**
   * Only stores the references. The subclass decides which mapped position feeds each parameter.
   */
  public SearchResultRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCard, ItvxMoleculeTagGroupView searchProgramRowTags,
      ImageView searchProgrammeRowContentOwner, AtomTextBody2Binding searchProgrammeRowEpisodeCount,
      ImageView searchProgrammeRowPartnership, AtomImageBinding searchProgrammeRowThumbnail,
      ViewDataBinding searchProgrammeRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.searchProgramRowTags = searchProgramRowTags;
    this.searchProgrammeRowContentOwner = searchProgrammeRowContentOwner;
    this.searchProgrammeRowEpisodeCount = searchProgrammeRowEpisodeCount;
    this.searchProgrammeRowPartnership = searchProgrammeRowPartnership;
    this.searchProgrammeRowThumbnail = searchProgrammeRowThumbnail;
    this.searchProgrammeRowTitle = searchProgrammeRowTitle;
  }

  public abstract void setOnSearchResultItemClickListener(@Nullable ItemClickListener onSearchResultItemClickListener);

  @Nullable
  public ItemClickListener getOnSearchResultItemClickListener() {
    return mOnSearchResultItemClickListener;
  }

  public abstract void setViewState(@Nullable SearchResultRowViewState viewState);

  @Nullable
  public SearchResultRowViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static SearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_result_row and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_result_row, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so no parent layout params apply and the caller
    // must add the view itself.
    return ViewDataBinding.<SearchResultRowBinding>inflateInternal(inflater, R.layout.search_result_row, null, false, component);
  }

  public static SearchResultRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_result_row.
    return (SearchResultRowBinding)bind(component, view, R.layout.search_result_row);
  }
}
