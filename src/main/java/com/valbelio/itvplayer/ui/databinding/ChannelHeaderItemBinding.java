/*
 * Typed handle for the channel header item layout, which holds a single title TextView. Its static
 * methods either inflate that layout or bind an existing view of it, and the overloads without a
 * component argument forward to the deprecated ones using DataBindingUtil's default component.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class ChannelHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The subclass passes the view it found for the title; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  public ChannelHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ChannelHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChannelHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelHeaderItemBinding>inflateInternal(inflater, R.layout.channel_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ChannelHeaderItemBinding>inflateInternal(inflater, R.layout.channel_header_item, null, false, component);
  }

  @Deprecated
  public static ChannelHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the channel_header_item layout id, so the view should come from that layout
    // for the cast to hold.
    return (ChannelHeaderItemBinding)bind(component, view, R.layout.channel_header_item);
  }
}
