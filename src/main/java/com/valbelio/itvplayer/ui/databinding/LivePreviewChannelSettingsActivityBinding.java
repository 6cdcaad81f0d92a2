/*
 * Holds the views of the live preview channel settings screen: a description TextView, a
 * RadioGroup of options and an included toolbar binding. It also provides the static bind and
 * inflate entry points. Each overload without a component calls one that uses
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component pass this layout's id
 * to the library's bind or inflateInternal and cast the result.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class LivePreviewChannelSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView previewDescription;

  @NonNull
  public final RadioGroup previewOptions;

  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  public LivePreviewChannelSettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView previewDescription, RadioGroup previewOptions,
      CommonToolbarBinding toolbarLayout) {
    // _localFieldCount tells the base class how many observable ids the subclass tracks. The view
    // fields are final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.previewDescription = previewDescription;
    this.previewOptions = previewOptions;
    this.toolbarLayout = toolbarLayout;
  }

  public static LivePreviewChannelSettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePreviewChannelSettingsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library binds the view against this layout's id, and the result is cast to this type.
    return (LivePreviewChannelSettingsActivityBinding)bind(component, view, R.layout.live_preview_channel_settings_activity);
  }

  @NonNull
  public static LivePreviewChannelSettingsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePreviewChannelSettingsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the inflated root is left without a parent.
    return (LivePreviewChannelSettingsActivityBinding)inflateInternal(inflater, R.layout.live_preview_channel_settings_activity, null, false, component);
  }

  @NonNull
  public static LivePreviewChannelSettingsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePreviewChannelSettingsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LivePreviewChannelSettingsActivityBinding)inflateInternal(inflater, R.layout.live_preview_channel_settings_activity, root, attachToRoot, component);
  }
}
