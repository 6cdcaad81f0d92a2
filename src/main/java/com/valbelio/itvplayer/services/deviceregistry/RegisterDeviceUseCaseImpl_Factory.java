/*
 * Assembles RegisterDeviceUseCaseImpl from seven dependencies: the device registry service, unique
 * app id provider, device info provider, registry repository, application properties, logger and a
 * coroutine dispatcher. The constructor or create captures the providers and leaves them untouched
 * until get, which resolves each one once and forwards them in a fixed order to newInstance.
 * newInstance and the use case constructor take the same seven parameters in the same order, so
 * any change to that constructor must be mirrored in the field list, both signatures and the get
 * call.
 */
package com.valbelio.itvplayer.services.deviceregistry;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider;
import com.valbelio.itvplayer.core.domain.deviceregistry.DeviceRegistryRepository;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.uniqueappid.UniqueAppIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RegisterDeviceUseCaseImpl_Factory implements Factory<RegisterDeviceUseCaseImpl> {
  public final Provider<DeviceRegistryService> deviceRegistryServiceProvider;

  public final Provider<UniqueAppIdProvider> uniqueAppIdProvider;

  public final Provider<DeviceInfoProvider> deviceInfoProviderProvider;

  public final Provider<DeviceRegistryRepository> deviceRegistryRepositoryProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * The dispatcher is passed through as supplied, so the binding behind this provider decides
   * which dispatcher the use case receives.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RegisterDeviceUseCaseImpl_Factory(
      Provider<DeviceRegistryService> deviceRegistryServiceProvider,
      Provider<UniqueAppIdProvider> uniqueAppIdProvider,
      Provider<DeviceInfoProvider> deviceInfoProviderProvider,
      Provider<DeviceRegistryRepository> deviceRegistryRepositoryProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.deviceRegistryServiceProvider = deviceRegistryServiceProvider;
    this.uniqueAppIdProvider = uniqueAppIdProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.deviceRegistryRepositoryProvider = deviceRegistryRepositoryProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RegisterDeviceUseCaseImpl get() {
    // Resolution follows the argument list, service first and dispatcher last, so a provider that
    // throws stops the providers after it from being called.
    return newInstance(deviceRegistryServiceProvider.get(), uniqueAppIdProvider.get(), deviceInfoProviderProvider.get(), deviceRegistryRepositoryProvider.get(), applicationPropertiesProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor; no provider is called here.
   */
  public static RegisterDeviceUseCaseImpl_Factory create(
      Provider<DeviceRegistryService> deviceRegistryServiceProvider,
      Provider<UniqueAppIdProvider> uniqueAppIdProvider,
      Provider<DeviceInfoProvider> deviceInfoProviderProvider,
      Provider<DeviceRegistryRepository> deviceRegistryRepositoryProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RegisterDeviceUseCaseImpl_Factory(deviceRegistryServiceProvider, uniqueAppIdProvider, deviceInfoProviderProvider, deviceRegistryRepositoryProvider, applicationPropertiesProvider, loggerProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from already-resolved objects, forwarding every argument
   * unchanged in the order received.
   */
  public static RegisterDeviceUseCaseImpl newInstance(DeviceRegistryService deviceRegistryService,
      UniqueAppIdProvider uniqueAppIdProvider, DeviceInfoProvider deviceInfoProvider,
      DeviceRegistryRepository deviceRegistryRepository,
      ApplicationProperties applicationProperties, Logger logger,
      CoroutineDispatcher dispatcher) {
    return new RegisterDeviceUseCaseImpl(deviceRegistryService, uniqueAppIdProvider, deviceInfoProvider, deviceRegistryRepository, applicationProperties, logger, dispatcher);
  }
}
