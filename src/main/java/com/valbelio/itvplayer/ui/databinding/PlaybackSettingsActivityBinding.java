/*
 * Maps the playback_settings_activity layout to a Toolbar, a description TextView, and a
 * RadioGroup with two RadioButtons, playbackSettingsWifiOnly and playbackSettingsWifiMobile. The
 * static inflate and bind overloads resolve to ViewDataBinding with that layout id; those taking
 * no component use DataBindingUtil's default one, while the component forms are marked deprecated.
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

public abstract class PlaybackSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView playbackSettingsDescription;

  /**
   * A RadioGroup allows only one of its RadioButton children to be checked at a time.
   */
  @NonNull
  public final RadioGroup playbackSettingsRadioGroup;

  @NonNull
  public final RadioButton playbackSettingsWifiMobile;

  @NonNull
  public final RadioButton playbackSettingsWifiOnly;

  /**
   * The androidx.appcompat Toolbar, the type AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * All five views arrive already resolved from the subclass, and final fields keep them fixed for
   * the binding's life.
   */
  public PlaybackSettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView playbackSettingsDescription, RadioGroup playbackSettingsRadioGroup,
      RadioButton playbackSettingsWifiMobile, RadioButton playbackSettingsWifiOnly, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playbackSettingsDescription = playbackSettingsDescription;
    this.playbackSettingsRadioGroup = playbackSettingsRadioGroup;
    this.playbackSettingsWifiMobile = playbackSettingsWifiMobile;
    this.playbackSettingsWifiOnly = playbackSettingsWifiOnly;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the layout to root, while false lets root supply only layout
   * parameters.
   */
  @NonNull
  public static PlaybackSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no container layout parameters yet.
   */
  @NonNull
  public static PlaybackSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaybackSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaybackSettingsActivityBinding>inflateInternal(inflater, R.layout.playback_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlaybackSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaybackSettingsActivityBinding>inflateInternal(inflater, R.layout.playback_settings_activity, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from playback_settings_activity, using the default
   * component.
   */
  public static PlaybackSettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaybackSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaybackSettingsActivityBinding)bind(component, view, R.layout.playback_settings_activity);
  }
}
