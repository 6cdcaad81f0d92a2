/*
 * Exposes the downloads list and load-retry view of the downloads_fragment layout together with a
 * MyItvDownloadsViewModel variable, and static factories that inflate the layout or wrap a view
 * inflated from it. The view model is stored in mViewModel and read through getViewModel; setting
 * it is left to a subclass, which must store the value so the getter returns it. Component-less
 * factories supply DataBindingUtil's default component and forward to the overloads that take one.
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
import com.valbelio.itvplayer.ui.main.myitv.downloads.MyItvDownloadsViewModel;

public abstract class DownloadsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView downloadsRecyclerView;

  @NonNull
  public final LoadRetryView loadRetry;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  @Bindable
  public MyItvDownloadsViewModel mViewModel;

  public DownloadsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView downloadsRecyclerView, LoadRetryView loadRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadsRecyclerView = downloadsRecyclerView;
    this.loadRetry = loadRetry;
  }

  public abstract void setViewModel(@Nullable MyItvDownloadsViewModel viewModel);

  @Nullable
  public MyItvDownloadsViewModel getViewModel() {
    // Returns whatever was last stored, or null if no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static DownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root, when given, only lends
    // layout parameters.
    return ViewDataBinding.<DownloadsFragmentBinding>inflateInternal(inflater, R.layout.downloads_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadsFragmentBinding>inflateInternal(inflater, R.layout.downloads_fragment, null, false, component);
  }

  public static DownloadsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding bound for this layout id.
    return (DownloadsFragmentBinding)bind(component, view, R.layout.downloads_fragment);
  }
}
