/*
 * Builds DeleteAccountApiFactoryImpl objects from an OkHttp client provider, an application
 * properties provider and a Retrofit builder provider. The constructor and create() only keep the
 * three providers. get() takes a value from each one and passes them to newInstance, which calls
 * the constructor.
 */
package com.valbelio.itvplayer.services.account.api;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DeleteAccountApiFactoryImpl_Factory implements Factory<DeleteAccountApiFactoryImpl> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<ApplicationProperties> propertiesProvider;

  public final Provider<Retrofit.Builder> builderProvider;

  public DeleteAccountApiFactoryImpl_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ApplicationProperties> propertiesProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.clientProvider = clientProvider;
    this.propertiesProvider = propertiesProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public DeleteAccountApiFactoryImpl get() {
    // Each call asks the providers again and returns a new object, because this factory caches
    // nothing between calls.
    return newInstance(clientProvider.get(), propertiesProvider.get(), builderProvider.get());
  }

  public static DeleteAccountApiFactoryImpl_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ApplicationProperties> propertiesProvider,
      Provider<Retrofit.Builder> builderProvider) {
    return new DeleteAccountApiFactoryImpl_Factory(clientProvider, propertiesProvider, builderProvider);
  }

  /**
   * Can be called directly with values already in hand. The argument order, client then properties
   * then builder, must match the constructor's.
   */
  public static DeleteAccountApiFactoryImpl newInstance(OkHttpClient client,
      ApplicationProperties properties, Retrofit.Builder builder) {
    return new DeleteAccountApiFactoryImpl(client, properties, builder);
  }
}
