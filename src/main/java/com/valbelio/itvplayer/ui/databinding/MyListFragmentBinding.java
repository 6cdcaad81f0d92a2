/*
 * Abstract binding for the my_list_fragment layout, exposing a LoadRetryView, the list
 * RecyclerView and a bindable MyListViewModel. The subclass implements setViewModel, which stores
 * the model and schedules a rebind, and getViewModel returns the stored field. Each static inflate
 * or bind overload without a component passes DataBindingUtil's default component to the overload
 * that takes one. That overload calls the library with the my_list_fragment layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.LoadRetryView;
import com.valbelio.itvplayer.ui.main.myitv.mylist.MyListViewModel;

public abstract class MyListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LoadRetryView loadRetry;

  @NonNull
  public final RecyclerView myListRecyclerView;

  /**
   * Null until setViewModel is called; the subclass reads it at the start of each executeBindings
   * pass.
   */
  @Bindable
  public MyListViewModel mViewModel;

  /**
   * The subclass passes views it has already cast from its mapped slots: loadRetry from slot 2 and
   * the recycler view from slot 1.
   */
  public MyListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadRetryView loadRetry, RecyclerView myListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRetry = loadRetry;
    this.myListRecyclerView = myListRecyclerView;
  }

  public abstract void setViewModel(@Nullable MyListViewModel viewModel);

  @Nullable
  public MyListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<MyListFragmentBinding>inflateInternal(inflater, R.layout.my_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyListFragmentBinding>inflateInternal(inflater, R.layout.my_list_fragment, null, false, component);
  }

  public static MyListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a my_list_fragment layout.
    return (MyListFragmentBinding)bind(component, view, R.layout.my_list_fragment);
  }
}
