/*
 * Supplies the HydraAuthorizationApiFactory from three inputs: an OkHttpClient, application
 * properties and the OAuth access configuration. get() resolves them in that order and passes
 * them, with the held OAuthModule, to the static provide method, which calls the module and
 * refuses a null result. The same package holds an OAuthModule factory for OAuthAccessConfig, the
 * third input here.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.auth;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.core.domain.oauth.OAuthAccessConfig;
import com.valbelio.itvplayer.services.authentication.oauth.HydraAuthorizationApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class OAuthModule_ProvideHydraAuthorizationApiFactory$app_releaseFactory implements Factory<HydraAuthorizationApiFactory> {
  public final OAuthModule module;

  /**
   * The HTTP client handed to the module, resolved per get() call rather than stored.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  /**
   * Provides the OAuth access configuration; the third input is read from this provider, not from
   * application properties.
   */
  public final Provider<OAuthAccessConfig> oAuthAccessConfigProvider;

  public OAuthModule_ProvideHydraAuthorizationApiFactory$app_releaseFactory(OAuthModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<OAuthAccessConfig> oAuthAccessConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.oAuthAccessConfigProvider = oAuthAccessConfigProvider;
  }

  @Override
  public HydraAuthorizationApiFactory get() {
    // All three providers run, client first, before the module builds anything, so a failure in
    // any of them stops this call before the module is reached.
    return provideHydraAuthorizationApiFactory$app_release(module, okHttpClientProvider.get(), applicationPropertiesProvider.get(), oAuthAccessConfigProvider.get());
  }

  public static OAuthModule_ProvideHydraAuthorizationApiFactory$app_releaseFactory create(
      OAuthModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<OAuthAccessConfig> oAuthAccessConfigProvider) {
    return new OAuthModule_ProvideHydraAuthorizationApiFactory$app_releaseFactory(module, okHttpClientProvider, applicationPropertiesProvider, oAuthAccessConfigProvider);
  }

  public static HydraAuthorizationApiFactory provideHydraAuthorizationApiFactory$app_release(
      OAuthModule instance, OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties, OAuthAccessConfig oAuthAccessConfig) {
    // Arguments pass straight through, positionally, in the module method's order;
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHydraAuthorizationApiFactory$app_release(okHttpClient, applicationProperties, oAuthAccessConfig));
  }
}
