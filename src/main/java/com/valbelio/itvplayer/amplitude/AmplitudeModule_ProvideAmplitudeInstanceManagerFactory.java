/*
 * Supplies a ServiceInstanceManager of AmplitudeWrapper for Dagger by delegating to
 * AmplitudeModule.provideAmplitudeInstanceManager. The factory holds the module instance plus
 * providers for the wrapper, the app config flag reader and the logger. get resolves all three and
 * passes them, with the module, to the static helper. That helper forwards to the module and
 * rejects a null result.
 */
package com.valbelio.itvplayer.amplitude;

import com.valbelio.itvplayer.amplitude.wrapper.AmplitudeWrapper;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AmplitudeModule_ProvideAmplitudeInstanceManagerFactory implements Factory<ServiceInstanceManager<AmplitudeWrapper>> {
  public final AmplitudeModule module;

  public final Provider<AmplitudeWrapper> wrapperProvider;

  public final Provider<AppConfigFlagReader> readerProvider;

  public final Provider<Logger> loggerProvider;

  public AmplitudeModule_ProvideAmplitudeInstanceManagerFactory(AmplitudeModule module,
      Provider<AmplitudeWrapper> wrapperProvider, Provider<AppConfigFlagReader> readerProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.readerProvider = readerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ServiceInstanceManager<AmplitudeWrapper> get() {
    // The providers are resolved in argument order (wrapper, reader, logger) on every call, so
    // nothing in this class caches the manager.
    return provideAmplitudeInstanceManager(module, wrapperProvider.get(), readerProvider.get(), loggerProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeInstanceManagerFactory create(
      AmplitudeModule module, Provider<AmplitudeWrapper> wrapperProvider,
      Provider<AppConfigFlagReader> readerProvider, Provider<Logger> loggerProvider) {
    return new AmplitudeModule_ProvideAmplitudeInstanceManagerFactory(module, wrapperProvider, readerProvider, loggerProvider);
  }

  public static ServiceInstanceManager<AmplitudeWrapper> provideAmplitudeInstanceManager(
      AmplitudeModule instance, AmplitudeWrapper wrapper, AppConfigFlagReader reader,
      Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeInstanceManager(wrapper, reader, logger));
  }
}
