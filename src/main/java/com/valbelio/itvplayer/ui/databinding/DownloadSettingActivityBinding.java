/*
 * Data-binding holder for the download_setting_activity layout. It exposes a Toolbar, a
 * description TextView, a RadioGroup, and two RadioButtons named downloadSettingsWifiOnly and
 * downloadSettingsWifiMobile. No bindable variables are declared, so the class only gives typed
 * access to views. Instances come from the inflate overloads, which create the view tree, or from
 * bind, which wraps an existing one. The component-free overloads pass DataBindingUtil's default
 * component to the deprecated variants, which name the layout id directly.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;

public abstract class DownloadSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadSettingsDescription;

  @NonNull
  public final RadioGroup downloadSettingsRadioGroup;

  @NonNull
  public final RadioButton downloadSettingsWifiMobile;

  @NonNull
  public final RadioButton downloadSettingsWifiOnly;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The superclass keeps the root and component. The five views must belong to that same inflated
   * tree, since callers reach them only through these final fields.
   */
  public DownloadSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView downloadSettingsDescription,
      RadioGroup downloadSettingsRadioGroup, RadioButton downloadSettingsWifiMobile,
      RadioButton downloadSettingsWifiOnly, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadSettingsDescription = downloadSettingsDescription;
    this.downloadSettingsRadioGroup = downloadSettingsRadioGroup;
    this.downloadSettingsWifiMobile = downloadSettingsWifiMobile;
    this.downloadSettingsWifiOnly = downloadSettingsWifiOnly;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DownloadSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this overload's behaviour the same as the explicit one.
    // attachToRoot decides whether the tree is added to root.
    return DownloadSettingActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return DownloadSettingActivityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and returns the binding. When attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<DownloadSettingActivityBinding>inflateInternal(inflater, R.layout.download_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DownloadSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller places getRoot() itself.
    return ViewDataBinding.<DownloadSettingActivityBinding>inflateInternal(inflater, R.layout.download_setting_activity, null, false, component);
  }

  public static DownloadSettingActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated view, for example one created by setContentView, instead of
    // inflating again.
    return DownloadSettingActivityBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of download_setting_activity. A different layout
    // would return another binding class.
    return (DownloadSettingActivityBinding)bind(component, view, R.layout.download_setting_activity);
  }
}
