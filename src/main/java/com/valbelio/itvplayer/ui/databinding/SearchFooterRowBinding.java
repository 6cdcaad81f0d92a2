/*
 * Declares the binding type for search_footer_row, with one bindable SearchFooterViewState and no
 * view fields. The factories fill in the default component where none is given and call
 * inflateInternal or bind with this layout id. The clear-recent-searches row binding includes this
 * layout and pushes its view state through setViewState.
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
import com.valbelio.itvplayer.ui.main.search.sections.SearchFooterViewState;

public abstract class SearchFooterRowBinding extends ViewDataBinding {
  @Bindable
  public SearchFooterViewState mViewState;

  /**
   * No view fields are passed, so only the component, root and field count reach the superclass.
   */
  public SearchFooterRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFooterRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchFooterRowBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<SearchFooterRowBinding>inflateInternal(inflater, R.layout.search_footer_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned view has no parent layout parameters.
    return ViewDataBinding.<SearchFooterRowBinding>inflateInternal(inflater, R.layout.search_footer_row, null, false, component);
  }

  @Deprecated
  public static SearchFooterRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns.
    return (SearchFooterRowBinding)bind(component, view, R.layout.search_footer_row);
  }

  @Nullable
  public SearchFooterViewState getViewState() {
    return mViewState;
  }

  /**
   * Implementations must record the change and request a rebind, so setting mViewState directly
   * would not refresh the row.
   */
  public abstract void setViewState(@Nullable SearchFooterViewState viewState);
}
