/*
 * Supplies a MostPopularApiFactory from an OkHttpClient and ApplicationProperties through
 * HubServicesModule. get resolves the client and then the properties, and passes both, with the
 * module, to the static provide method, which turns down a null result. The factory it supplies is
 * the input type that the MostPopularApi factory in this package consumes.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.mostpopular.MostPopularApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class HubServicesModule_ProvideMostPopularApiFactory$app_releaseFactory implements Factory<MostPopularApiFactory> {
  public final HubServicesModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  /**
   * Stores the module and both providers without resolving anything.
   */
  public HubServicesModule_ProvideMostPopularApiFactory$app_releaseFactory(
      HubServicesModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public MostPopularApiFactory get() {
    // Left-to-right evaluation means the client is obtained first. If that throws, the properties
    // provider is never asked.
    return provideMostPopularApiFactory$app_release(module, okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static HubServicesModule_ProvideMostPopularApiFactory$app_releaseFactory create(
      HubServicesModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new HubServicesModule_ProvideMostPopularApiFactory$app_releaseFactory(module, okHttpClientProvider, applicationPropertiesProvider);
  }

  public static MostPopularApiFactory provideMostPopularApiFactory$app_release(
      HubServicesModule instance, OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties) {
    // NullPointerException on a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideMostPopularApiFactory$app_release(okHttpClient, applicationProperties));
  }
}
