/*
 * A Dagger factory for ShortFormApiFactoryImpl. It holds two providers, one for an OkHttpClient
 * and one for ApplicationProperties, and resolves both each time an instance is requested. It then
 * passes them to the constructor through newInstance. The static create method wraps given
 * providers in a new factory, and newInstance skips the providers when the dependencies are
 * already at hand.
 */
package com.valbelio.shortform;

import com.valbelio.itvplayer.configuration.ApplicationProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShortFormApiFactoryImpl_Factory implements Factory<ShortFormApiFactoryImpl> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public ShortFormApiFactoryImpl_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public ShortFormApiFactoryImpl get() {
    // The HTTP client is fetched before the properties, matching the constructor's parameter
    // order. If either provider throws, no instance is built.
    return newInstance(okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static ShortFormApiFactoryImpl_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new ShortFormApiFactoryImpl_Factory(okHttpClientProvider, applicationPropertiesProvider);
  }

  public static ShortFormApiFactoryImpl newInstance(OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties) {
    // No caching happens here, so each call yields a new ShortFormApiFactoryImpl.
    return new ShortFormApiFactoryImpl(okHttpClient, applicationProperties);
  }
}
