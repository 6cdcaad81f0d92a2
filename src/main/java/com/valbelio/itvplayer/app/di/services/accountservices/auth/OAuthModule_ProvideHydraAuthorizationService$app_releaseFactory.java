/*
 * Supplies the HydraAuthorizationService, which the held OAuthModule builds from the
 * HydraAuthorizationApi and the OAuth access configuration. get() resolves both providers, API
 * first, and passes them through the static method, which rejects a null from the module. With the
 * Hydra factories in this package, this gives the chain: API factory, then API, then service.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.auth;

import com.valbelio.itvplayer.core.domain.oauth.OAuthAccessConfig;
import com.valbelio.itvplayer.core.domain.services.HydraAuthorizationService;
import com.valbelio.itvplayer.services.authentication.oauth.HydraAuthorizationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OAuthModule_ProvideHydraAuthorizationService$app_releaseFactory implements Factory<HydraAuthorizationService> {
  public final OAuthModule module;

  /**
   * The service receives its API through this provider. In the same package, that API type is
   * produced by the OAuthModule factory for HydraAuthorizationApi.
   */
  public final Provider<HydraAuthorizationApi> hydraAuthorizationApiProvider;

  /**
   * The service gets the same OAuthAccessConfig binding that the Hydra API factory receives.
   */
  public final Provider<OAuthAccessConfig> oAuthAccessConfigProvider;

  public OAuthModule_ProvideHydraAuthorizationService$app_releaseFactory(OAuthModule module,
      Provider<HydraAuthorizationApi> hydraAuthorizationApiProvider,
      Provider<OAuthAccessConfig> oAuthAccessConfigProvider) {
    this.module = module;
    this.hydraAuthorizationApiProvider = hydraAuthorizationApiProvider;
    this.oAuthAccessConfigProvider = oAuthAccessConfigProvider;
  }

  @Override
  public HydraAuthorizationService get() {
    // Resolves the API, then the config, then delegates to the static method.
    return provideHydraAuthorizationService$app_release(module, hydraAuthorizationApiProvider.get(), oAuthAccessConfigProvider.get());
  }

  public static OAuthModule_ProvideHydraAuthorizationService$app_releaseFactory create(
      OAuthModule module, Provider<HydraAuthorizationApi> hydraAuthorizationApiProvider,
      Provider<OAuthAccessConfig> oAuthAccessConfigProvider) {
    return new OAuthModule_ProvideHydraAuthorizationService$app_releaseFactory(module, hydraAuthorizationApiProvider, oAuthAccessConfigProvider);
  }

  public static HydraAuthorizationService provideHydraAuthorizationService$app_release(
      OAuthModule instance, HydraAuthorizationApi hydraAuthorizationApi,
      OAuthAccessConfig oAuthAccessConfig) {
    // A null service from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHydraAuthorizationService$app_release(hydraAuthorizationApi, oAuthAccessConfig));
  }
}
