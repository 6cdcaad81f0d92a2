/*
 * Builds a NowNextApiFactoryImpl from three providers: an OkHttpClient, the ApplicationProperties
 * and a Retrofit.Builder. create and the constructor only store the providers. Nothing is resolved
 * until get, which pulls one value from each provider and hands them to newInstance.
 */
package com.valbelio.itvplayer.services.channels.api;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NowNextApiFactoryImpl_Factory implements Factory<NowNextApiFactoryImpl> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<ApplicationProperties> propertiesProvider;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NowNextApiFactoryImpl_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ApplicationProperties> propertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.clientProvider = clientProvider;
    this.propertiesProvider = propertiesProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public NowNextApiFactoryImpl get() {
    // Each call resolves all three providers in constructor order and builds a fresh instance.
    // Whether the client or the builder is shared between instances depends on how those providers
    // are scoped.
    return newInstance(clientProvider.get(), propertiesProvider.get(), retrofitBuilderProvider.get());
  }

  public static NowNextApiFactoryImpl_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ApplicationProperties> propertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NowNextApiFactoryImpl_Factory(clientProvider, propertiesProvider, retrofitBuilderProvider);
  }

  /**
   * Direct construction path for callers that already hold the three objects, with no provider
   * involved.
   */
  public static NowNextApiFactoryImpl newInstance(OkHttpClient client,
      ApplicationProperties properties, Retrofit.Builder retrofitBuilder) {
    return new NowNextApiFactoryImpl(client, properties, retrofitBuilder);
  }
}
