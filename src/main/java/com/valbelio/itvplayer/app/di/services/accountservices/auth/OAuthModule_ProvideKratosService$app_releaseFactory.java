/*
 * Supplies the KratosService by asking the held OAuthModule to build it from a
 * KratosServiceApiFactory. get() resolves that API factory through its provider, and the static
 * method forwards it to the module and requires a non-null result.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.auth;

import com.valbelio.itvplayer.core.domain.services.KratosService;
import com.valbelio.itvplayer.services.authentication.oauth.KratosServiceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OAuthModule_ProvideKratosService$app_releaseFactory implements Factory<KratosService> {
  public final OAuthModule module;

  /**
   * Source of the API factory, which the OAuthModule factory for KratosServiceApiFactory in this
   * package can supply.
   */
  public final Provider<KratosServiceApiFactory> kratosServiceApiFactoryProvider;

  public OAuthModule_ProvideKratosService$app_releaseFactory(OAuthModule module,
      Provider<KratosServiceApiFactory> kratosServiceApiFactoryProvider) {
    this.module = module;
    this.kratosServiceApiFactoryProvider = kratosServiceApiFactoryProvider;
  }

  @Override
  public KratosService get() {
    // One provider lookup per call, then delegation.
    return provideKratosService$app_release(module, kratosServiceApiFactoryProvider.get());
  }

  public static OAuthModule_ProvideKratosService$app_releaseFactory create(OAuthModule module,
      Provider<KratosServiceApiFactory> kratosServiceApiFactoryProvider) {
    return new OAuthModule_ProvideKratosService$app_releaseFactory(module, kratosServiceApiFactoryProvider);
  }

  public static KratosService provideKratosService$app_release(OAuthModule instance,
      KratosServiceApiFactory kratosServiceApiFactory) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideKratosService$app_release(kratosServiceApiFactory));
  }
}
