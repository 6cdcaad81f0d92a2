/*
 * Supplies the KratosServiceApiFactory in the same way the Hydra API factory is supplied. get()
 * resolves an OkHttpClient, application properties and the OAuth access configuration in that
 * order, then the static provide method passes them to the held OAuthModule and rejects a null
 * result. The KratosService factory in this package consumes the object built here.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.auth;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.core.domain.oauth.OAuthAccessConfig;
import com.valbelio.itvplayer.services.authentication.oauth.KratosServiceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class OAuthModule_ProvideKratosApiFactory$app_releaseFactory implements Factory<KratosServiceApiFactory> {
  public final OAuthModule module;

  /**
   * HTTP client handed to the module; looked up on each get() rather than kept.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  /**
   * The OAuth access configuration arrives through this provider; the same OAuthAccessConfig type
   * also feeds the Hydra factories here.
   */
  public final Provider<OAuthAccessConfig> oAuthAccessConfigProvider;

  public OAuthModule_ProvideKratosApiFactory$app_releaseFactory(OAuthModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<OAuthAccessConfig> oAuthAccessConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.oAuthAccessConfigProvider = oAuthAccessConfigProvider;
  }

  @Override
  public KratosServiceApiFactory get() {
    // All three lookups finish before the module runs; an exception from any of them propagates
    // from this line.
    return provideKratosApiFactory$app_release(module, okHttpClientProvider.get(), applicationPropertiesProvider.get(), oAuthAccessConfigProvider.get());
  }

  public static OAuthModule_ProvideKratosApiFactory$app_releaseFactory create(OAuthModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<OAuthAccessConfig> oAuthAccessConfigProvider) {
    return new OAuthModule_ProvideKratosApiFactory$app_releaseFactory(module, okHttpClientProvider, applicationPropertiesProvider, oAuthAccessConfigProvider);
  }

  public static KratosServiceApiFactory provideKratosApiFactory$app_release(OAuthModule instance,
      OkHttpClient okHttpClient, ApplicationProperties applicationProperties,
      OAuthAccessConfig oAuthAccessConfig) {
    // Positional pass-through to the module method, so parameter order must match it;
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideKratosApiFactory$app_release(okHttpClient, applicationProperties, oAuthAccessConfig));
  }
}
