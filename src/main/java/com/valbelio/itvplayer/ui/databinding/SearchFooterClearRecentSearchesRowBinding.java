/*
 * Declares the binding type for search_footer_clear_recent_searches_row, which holds two bindable
 * variables and no view fields. The variables are a SearchFooterViewState and an
 * ItemClickListener. The getters return the fields directly, while the setters are abstract so
 * that the subclass can mark dirty bits and request a rebind. The static factories use the same
 * default-component pattern as the other bindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener;
import com.valbelio.itvplayer.ui.main.search.sections.SearchFooterViewState;

public abstract class SearchFooterClearRecentSearchesRowBinding extends ViewDataBinding {
  @Bindable
  public SearchFooterViewState mViewState;

  @Bindable
  public ItemClickListener mOnSearchClearClickListener;

  /**
   * No views are passed because the row's content comes from an included layout held by the
   * subclass.
   */
  public SearchFooterClearRecentSearchesRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchFooterClearRecentSearchesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFooterClearRecentSearchesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchFooterClearRecentSearchesRowBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFooterClearRecentSearchesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<SearchFooterClearRecentSearchesRowBinding>inflateInternal(inflater, R.layout.search_footer_clear_recent_searches_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchFooterClearRecentSearchesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFooterClearRecentSearchesRowBinding>inflateInternal(inflater, R.layout.search_footer_clear_recent_searches_row, null, false, component);
  }

  @Deprecated
  public static SearchFooterClearRecentSearchesRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns.
    return (SearchFooterClearRecentSearchesRowBinding)bind(component, view, R.layout.search_footer_clear_recent_searches_row);
  }

  @Nullable
  public SearchFooterViewState getViewState() {
    return mViewState;
  }

  /**
   * Implementations must set the dirty bit and request a rebind, so writing mViewState directly
   * would not update the views.
   */
  public abstract void setViewState(@Nullable SearchFooterViewState viewState);

  @Nullable
  public ItemClickListener getOnSearchClearClickListener() {
    return mOnSearchClearClickListener;
  }

  /**
   * Implementations store the listener that the row's click handler reads.
   */
  public abstract void setOnSearchClearClickListener(@Nullable
      ItemClickListener onSearchClearClickListener);
}
