/*
 * Supplies a DeviceInfoProvider to Dagger by calling SystemModule.provideDeviceInfo on the stored
 * module with a context and a DrmSecurityLevelProvider, each taken from its own provider when get
 * runs. The static provideDeviceInfo lets a caller that already holds both arguments skip the
 * providers while keeping the same null check.
 */
package com.valbelio.itvplayer.shared.system;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider;
import com.valbelio.itvplayer.core.domain.device.DrmSecurityLevelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SystemModule_ProvideDeviceInfoFactory implements Factory<DeviceInfoProvider> {
  public final SystemModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DrmSecurityLevelProvider> drmSecurityLevelProvider;

  public SystemModule_ProvideDeviceInfoFactory(SystemModule module,
      Provider<Context> contextProvider,
      Provider<DrmSecurityLevelProvider> drmSecurityLevelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.drmSecurityLevelProvider = drmSecurityLevelProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    return provideDeviceInfo(module, contextProvider.get(), drmSecurityLevelProvider.get());
  }

  public static SystemModule_ProvideDeviceInfoFactory create(SystemModule module,
      Provider<Context> contextProvider,
      Provider<DrmSecurityLevelProvider> drmSecurityLevelProvider) {
    return new SystemModule_ProvideDeviceInfoFactory(module, contextProvider, drmSecurityLevelProvider);
  }

  public static DeviceInfoProvider provideDeviceInfo(SystemModule instance, Context context,
      DrmSecurityLevelProvider drmSecurityLevelProvider) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException, so neither get nor provideDeviceInfo ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo(context, drmSecurityLevelProvider));
  }
}
