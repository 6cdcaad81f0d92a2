/*
 * Supplies a UriFactory by handing a Logger to NetworkModule's provideUriFactory$app_release. get
 * pulls the logger from loggerProvider and passes it, with the stored module, to the static
 * helper. That helper calls the module and throws NullPointerException on a null result.
 */
package com.valbelio.itvplayer.app.di.usecases;

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.infrastructure.networking.UriFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideUriFactory$app_releaseFactory implements Factory<UriFactory> {
  public final NetworkModule module;

  public final Provider<Logger> loggerProvider;

  public NetworkModule_ProvideUriFactory$app_releaseFactory(NetworkModule networkModule,
      Provider<Logger> provider) {
    this.module = networkModule;
    this.loggerProvider = provider;
  }

  public static NetworkModule_ProvideUriFactory$app_releaseFactory create(NetworkModule networkModule,
      Provider<Logger> provider) {
    return new NetworkModule_ProvideUriFactory$app_releaseFactory(networkModule, provider);
  }

  /**
   * Static so that code already holding a module and a logger can build a UriFactory without going
   * through providers.
   */
  public static UriFactory provideUriFactory$app_release(NetworkModule networkModule,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(networkModule.provideUriFactory$app_release(logger));
  }

  @Override
  public UriFactory get() {
    return provideUriFactory$app_release(module, loggerProvider.get());
  }
}
