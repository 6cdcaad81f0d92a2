/*
 * Builds HydraAuthorizationServiceImpl objects from a HydraAuthorizationApi provider and an
 * OAuthAccessConfig provider. The providers are kept and read only when get() is called. get()
 * then passes one value from each to newInstance, which calls the constructor.
 */
package com.valbelio.itvplayer.services.authentication.oauth;

import com.valbelio.itvplayer.core.domain.oauth.OAuthAccessConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HydraAuthorizationServiceImpl_Factory implements Factory<HydraAuthorizationServiceImpl> {
  public final Provider<HydraAuthorizationApi> apiProvider;

  public final Provider<OAuthAccessConfig> configProvider;

  public HydraAuthorizationServiceImpl_Factory(Provider<HydraAuthorizationApi> apiProvider,
      Provider<OAuthAccessConfig> configProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HydraAuthorizationServiceImpl get() {
    // Builds a new service on every call and keeps nothing, so any sharing of the API or the
    // config comes from the providers.
    return newInstance(apiProvider.get(), configProvider.get());
  }

  public static HydraAuthorizationServiceImpl_Factory create(
      Provider<HydraAuthorizationApi> apiProvider, Provider<OAuthAccessConfig> configProvider) {
    return new HydraAuthorizationServiceImpl_Factory(apiProvider, configProvider);
  }

  /**
   * Can be called directly with an API and a config already in hand, passed on in the order the
   * constructor takes them.
   */
  public static HydraAuthorizationServiceImpl newInstance(HydraAuthorizationApi api,
      OAuthAccessConfig config) {
    return new HydraAuthorizationServiceImpl(api, config);
  }
}
