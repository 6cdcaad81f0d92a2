/*
 * Supplies a DeviceSizeProvider that a DeviceInfoModule builds from an Android Context. get()
 * reads the context provider and passes the context, with the held module, to the static helper,
 * which calls the module and rejects null.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.deviceinfo;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeviceInfoModule_ProvidesDeviceSizeProvider$app_releaseFactory implements Factory<DeviceSizeProvider> {
  public final DeviceInfoModule module;

  public final Provider<Context> contextProvider;

  public DeviceInfoModule_ProvidesDeviceSizeProvider$app_releaseFactory(DeviceInfoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceSizeProvider get() {
    // Each call reruns the module method with a freshly fetched context, and no DeviceSizeProvider
    // is kept.
    return providesDeviceSizeProvider$app_release(module, contextProvider.get());
  }

  public static DeviceInfoModule_ProvidesDeviceSizeProvider$app_releaseFactory create(
      DeviceInfoModule module, Provider<Context> contextProvider) {
    return new DeviceInfoModule_ProvidesDeviceSizeProvider$app_releaseFactory(module, contextProvider);
  }

  public static DeviceSizeProvider providesDeviceSizeProvider$app_release(DeviceInfoModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceSizeProvider$app_release(context));
  }
}
