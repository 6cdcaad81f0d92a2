/*
 * Supplies a DeviceRegistryApiFactory from an OkHttpClient and ApplicationProperties through a
 * static method on DeviceRegistryModule.Companion. Unlike the module-bound factories, it holds no
 * module instance, only the two providers, which get resolves in turn before delegating.
 */
package com.valbelio.itvplayer.app.di.services.deviceregistry;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.deviceregistry.DeviceRegistryApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class DeviceRegistryModule_Companion_ProvideDeviceRegistryApiFactoryFactory implements Factory<DeviceRegistryApiFactory> {
  /**
   * The client provider, queried once per get call.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public DeviceRegistryModule_Companion_ProvideDeviceRegistryApiFactoryFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public DeviceRegistryApiFactory get() {
    // The client is resolved before the application properties, and both must succeed before the
    // companion method runs.
    return provideDeviceRegistryApiFactory(okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static DeviceRegistryModule_Companion_ProvideDeviceRegistryApiFactoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new DeviceRegistryModule_Companion_ProvideDeviceRegistryApiFactoryFactory(okHttpClientProvider, applicationPropertiesProvider);
  }

  public static DeviceRegistryApiFactory provideDeviceRegistryApiFactory(OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties) {
    // The companion is reached statically, so no module object is needed here. A null result
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeviceRegistryModule.Companion.provideDeviceRegistryApiFactory(okHttpClient, applicationProperties));
  }
}
