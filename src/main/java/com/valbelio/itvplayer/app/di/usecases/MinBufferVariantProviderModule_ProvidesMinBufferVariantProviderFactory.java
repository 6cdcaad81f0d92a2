/*
 * Supplies a MinBufferVariantProvider for Dagger injection by resolving a DeviceInfo from its
 * provider and handing it to the module's providesMinBufferVariantProvider method. get() does the
 * lookup on each call and delegates to the static helper, which rejects a null result. create() is
 * the entry point a component uses to build the factory.
 */
package com.valbelio.itvplayer.app.di.usecases;

import com.valbelio.itvplayer.configuration.MinBufferVariantProvider;
import com.valbelio.itvplayer.device.DeviceInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MinBufferVariantProviderModule_ProvidesMinBufferVariantProviderFactory implements Factory<MinBufferVariantProvider> {
  public final MinBufferVariantProviderModule module;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public MinBufferVariantProviderModule_ProvidesMinBufferVariantProviderFactory(
      MinBufferVariantProviderModule module, Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public MinBufferVariantProvider get() {
    // A fresh DeviceInfo is pulled from the provider on every call, and nothing is cached here, so
    // each get() asks the module for a new result.
    return providesMinBufferVariantProvider(module, deviceInfoProvider.get());
  }

  public static MinBufferVariantProviderModule_ProvidesMinBufferVariantProviderFactory create(
      MinBufferVariantProviderModule module, Provider<DeviceInfo> deviceInfoProvider) {
    return new MinBufferVariantProviderModule_ProvidesMinBufferVariantProviderFactory(module, deviceInfoProvider);
  }

  public static MinBufferVariantProvider providesMinBufferVariantProvider(
      MinBufferVariantProviderModule instance, DeviceInfo deviceInfo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesMinBufferVariantProvider(deviceInfo));
  }
}
