/*
 * Builds a DeviceSizeInfoProvider from an AppCompatActivity and a DeviceSizeProvider by calling
 * its constructor directly, with no module method and no null check.
 */
package com.valbelio.itvplayer.ui.di.main;

import androidx.appcompat.app.AppCompatActivity;

import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceSizeInfoProvider_Factory implements Factory<DeviceSizeInfoProvider> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public DeviceSizeInfoProvider_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider) {
    this.activityProvider = activityProvider;
    this.deviceSizeProvider = deviceSizeProvider;
  }

  @Override
  public DeviceSizeInfoProvider get() {
    // Each call resolves both providers again and constructs a new DeviceSizeInfoProvider, because
    // this factory keeps no instance.
    return newInstance(activityProvider.get(), deviceSizeProvider.get());
  }

  public static DeviceSizeInfoProvider_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider) {
    return new DeviceSizeInfoProvider_Factory(activityProvider, deviceSizeProvider);
  }

  /**
   * Arguments go to the constructor in activity, then size provider order, so a change to that
   * constructor must be mirrored here.
   */
  public static DeviceSizeInfoProvider newInstance(AppCompatActivity activity,
      DeviceSizeProvider deviceSizeProvider) {
    return new DeviceSizeInfoProvider(activity, deviceSizeProvider);
  }
}
