/*
 * Builds GoogleSubscriptionServiceApiFactoryImpl instances for Dagger by taking an OkHttpClient
 * and ApplicationProperties from two providers and passing them to its constructor. The providers
 * are stored at construction and read only when get runs, so each get asks both providers again
 * rather than keeping a built instance.
 */
package com.valbelio.itvplayer.services.subscription.google;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class GoogleSubscriptionServiceApiFactoryImpl_Factory implements Factory<GoogleSubscriptionServiceApiFactoryImpl> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public GoogleSubscriptionServiceApiFactoryImpl_Factory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public GoogleSubscriptionServiceApiFactoryImpl get() {
    // Java evaluates the arguments left to right, so the client is fetched before the properties;
    // this matters only if either provider does work on first access.
    return newInstance(okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static GoogleSubscriptionServiceApiFactoryImpl_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new GoogleSubscriptionServiceApiFactoryImpl_Factory(okHttpClientProvider, applicationPropertiesProvider);
  }

  public static GoogleSubscriptionServiceApiFactoryImpl newInstance(OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties) {
    return new GoogleSubscriptionServiceApiFactoryImpl(okHttpClient, applicationProperties);
  }
}
