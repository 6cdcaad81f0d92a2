/*
 * Declares the binding contract for the recent-search row layout. It holds the single TextView
 * from that layout and two bindable variables, a row view state and a click listener, and offers
 * static inflate and bind entry points. The setters are abstract, so a subclass decides how a new
 * value reaches the view, while the getters just return the stored fields. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener;
import com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState;

public abstract class SearchResultRecentRowBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass maps. It is the only view
   * this binding touches.
   */
  public final TextView programmeTitle;

  /**
   * Read by the subclass when a click happens, not when it binds, so its current value at click
   * time is the one that gets called.
   */
  @Bindable
  public ItemClickListener mOnSearchResultItemClickListener;

  @Bindable
  public SearchResultRowViewState mViewState;

  /**
   * Only stores the view reference. The subclass passes the bindings count and the mapped view.
   */
  public SearchResultRecentRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView programmeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programmeTitle = programmeTitle;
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
  public static SearchResultRecentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultRecentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_result_recent_row and returns its binding, attaching it to root when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_result_recent_row, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultRecentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultRecentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<SearchResultRecentRowBinding>inflateInternal(inflater, R.layout.search_result_recent_row, null, false, component);
  }

  public static SearchResultRecentRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultRecentRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_result_recent_row.
    return (SearchResultRecentRowBinding)bind(component, view, R.layout.search_result_recent_row);
  }
}
