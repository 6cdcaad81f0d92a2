/*
 * Typed handle for the channel page fragment layout, exposing a LoadRetryView and a RecyclerView
 * as final fields. Static inflate and bind methods create the binding for channel_page_fragment,
 * either by inflating it or by attaching to an already inflated view. The forms without a
 * component argument supply DataBindingUtil's default one.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.common.views.LoadRetryView;

public abstract class ChannelPageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LoadRetryView loadRetry;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root view is not a field here; the subclass keeps it itself.
   */
  public ChannelPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadRetryView loadRetry, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRetry = loadRetry;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ChannelPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is also added to root, as well as being returned
    // through the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChannelPageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelPageFragmentBinding>inflateInternal(inflater, R.layout.channel_page_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChannelPageFragmentBinding>inflateInternal(inflater, R.layout.channel_page_fragment, null, false, component);
  }

  @Deprecated
  public static ChannelPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a channel_page_fragment layout for the cast to hold.
    return (ChannelPageFragmentBinding)bind(component, view, R.layout.channel_page_fragment);
  }
}
