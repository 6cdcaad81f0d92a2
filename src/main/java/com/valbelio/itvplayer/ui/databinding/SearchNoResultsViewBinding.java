/*
 * Declares the typed holder for the search no-results layout, with four text views and two
 * bindable variables: the screen's view state and its view model. Callers get an instance either
 * by inflating R.layout.search_no_results_view or by binding a view already inflated from it. Both
 * paths go through ViewDataBinding, which returns the concrete implementation for that layout. The
 * setters are abstract so the implementation can flag a change and schedule a rebind whenever a
 * variable is replaced.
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
import com.valbelio.itvplayer.ui.main.search.SearchViewModel;
import com.valbelio.itvplayer.ui.main.search.SearchViewState;

public abstract class SearchNoResultsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView noResultsErrorTextLookAtOurCategories;

  @NonNull
  public final TextView noResultsErrorTextPleaseTryAgain;

  @NonNull
  public final TextView noResultsErrorTextWithQuery;

  @NonNull
  public final TextView noResultsErrorTitle;

  /**
   * Read by the implementation when it rebinds. Assign it through setViewState rather than
   * directly, because a direct write marks nothing dirty and no rebind follows.
   */
  @Bindable
  public SearchViewState mViewState;

  /**
   * Kept for layout expressions. The getter returns whatever the last setViewModel call stored.
   */
  @Bindable
  public SearchViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy. The local field count tells the base
   * class how many observable fields it tracks.
   */
  public SearchNoResultsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noResultsErrorTextLookAtOurCategories, TextView noResultsErrorTextPleaseTryAgain,
      TextView noResultsErrorTextWithQuery, TextView noResultsErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsErrorTextLookAtOurCategories = noResultsErrorTextLookAtOurCategories;
    this.noResultsErrorTextPleaseTryAgain = noResultsErrorTextPleaseTryAgain;
    this.noResultsErrorTextWithQuery = noResultsErrorTextWithQuery;
    this.noResultsErrorTitle = noResultsErrorTitle;
  }

  public abstract void setViewState(@Nullable SearchViewState viewState);

  @Nullable
  public SearchViewState getViewState() {
    return mViewState;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static SearchNoResultsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static SearchNoResultsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchNoResultsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument form but with an explicit component: no root and no attaching.
    return ViewDataBinding.<SearchNoResultsViewBinding>inflateInternal(inflater, R.layout.search_no_results_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SearchNoResultsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchNoResultsViewBinding>inflateInternal(inflater, R.layout.search_no_results_view, root, attachToRoot, component);
  }

  /**
   * Expects a view that was inflated from search_no_results_view.
   */
  public static SearchNoResultsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchNoResultsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchNoResultsViewBinding)bind(component, view, R.layout.search_no_results_view);
  }
}
