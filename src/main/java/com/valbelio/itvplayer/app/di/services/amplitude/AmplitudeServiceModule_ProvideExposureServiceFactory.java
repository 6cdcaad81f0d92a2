/*
 * Assembles the ExposureService from four dependencies: an AmplitudeApi, ApplicationProperties, a
 * CoroutinesDispatcherProvider and an AppConfigFlagReader. get() takes one value from each
 * provider and hands all four to AmplitudeServiceModule.provideExposureService, then returns its
 * result once it has been checked for null. The AmplitudeApi it needs is the type produced from an
 * AmplitudeApiFactory in this package.
 */
package com.valbelio.itvplayer.app.di.services.amplitude;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider;
import com.valbelio.itvplayer.core.domain.services.exposure.ExposureService;
import com.valbelio.itvplayer.services.amplitude.AmplitudeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AmplitudeServiceModule_ProvideExposureServiceFactory implements Factory<ExposureService> {
  /**
   * Module instance whose provideExposureService method does the construction; it is set once in
   * the constructor and reused on every get().
   */
  public final AmplitudeServiceModule module;

  public final Provider<AmplitudeApi> apiProvider;

  public final Provider<ApplicationProperties> propertiesProvider;

  public final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public final Provider<AppConfigFlagReader> readerProvider;

  public AmplitudeServiceModule_ProvideExposureServiceFactory(AmplitudeServiceModule module,
      Provider<AmplitudeApi> apiProvider, Provider<ApplicationProperties> propertiesProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AppConfigFlagReader> readerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.propertiesProvider = propertiesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.readerProvider = readerProvider;
  }

  @Override
  public ExposureService get() {
    // All four providers are asked for a value on every call, in the order api, properties,
    // dispatcher, reader. Nothing is cached here, so whether a call yields a new service or a
    // shared one is decided by the module method and the upstream providers.
    return provideExposureService(module, apiProvider.get(), propertiesProvider.get(), dispatcherProvider.get(), readerProvider.get());
  }

  public static AmplitudeServiceModule_ProvideExposureServiceFactory create(
      AmplitudeServiceModule module, Provider<AmplitudeApi> apiProvider,
      Provider<ApplicationProperties> propertiesProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AppConfigFlagReader> readerProvider) {
    return new AmplitudeServiceModule_ProvideExposureServiceFactory(module, apiProvider, propertiesProvider, dispatcherProvider, readerProvider);
  }

  public static ExposureService provideExposureService(AmplitudeServiceModule instance,
      AmplitudeApi api, ApplicationProperties properties,
      CoroutinesDispatcherProvider dispatcher, AppConfigFlagReader reader) {
    return Preconditions.checkNotNullFromProvides(instance.provideExposureService(api, properties, dispatcher, reader));
  }
}
