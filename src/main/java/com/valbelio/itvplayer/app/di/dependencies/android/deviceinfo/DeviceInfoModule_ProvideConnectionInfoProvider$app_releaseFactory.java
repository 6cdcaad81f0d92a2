/*
 * Supplies a ConnectionInfoProvider that a DeviceInfoModule builds from a ConnectionMonitor. get()
 * obtains the monitor from its provider and delegates to the static helper. The helper invokes the
 * module's provideConnectionInfoProvider$app_release and checks the result.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.deviceinfo;

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeviceInfoModule_ProvideConnectionInfoProvider$app_releaseFactory implements Factory<ConnectionInfoProvider> {
  public final DeviceInfoModule module;

  public final Provider<ConnectionMonitor> monitorProvider;

  public DeviceInfoModule_ProvideConnectionInfoProvider$app_releaseFactory(DeviceInfoModule module,
      Provider<ConnectionMonitor> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public ConnectionInfoProvider get() {
    // A fresh monitor lookup and module call happen on every invocation, since nothing is held
    // here beyond the module and the provider.
    return provideConnectionInfoProvider$app_release(module, monitorProvider.get());
  }

  public static DeviceInfoModule_ProvideConnectionInfoProvider$app_releaseFactory create(
      DeviceInfoModule module, Provider<ConnectionMonitor> monitorProvider) {
    return new DeviceInfoModule_ProvideConnectionInfoProvider$app_releaseFactory(module, monitorProvider);
  }

  public static ConnectionInfoProvider provideConnectionInfoProvider$app_release(
      DeviceInfoModule instance, ConnectionMonitor monitor) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionInfoProvider$app_release(monitor));
  }
}
