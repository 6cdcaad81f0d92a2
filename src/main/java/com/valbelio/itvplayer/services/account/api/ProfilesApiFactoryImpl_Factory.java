/*
 * Builds ProfilesApiFactoryImpl objects from three providers: an OkHttp client, the application
 * properties and a Retrofit builder. The providers are kept when the factory is built, and are
 * read only when get() is called. get() then passes the three values to newInstance, which calls
 * the constructor.
 */
package com.valbelio.itvplayer.services.account.api;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProfilesApiFactoryImpl_Factory implements Factory<ProfilesApiFactoryImpl> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<ApplicationProperties> propertiesProvider;

  public final Provider<Retrofit.Builder> builderProvider;

  public ProfilesApiFactoryImpl_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ApplicationProperties> propertiesProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.clientProvider = clientProvider;
    this.propertiesProvider = propertiesProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public ProfilesApiFactoryImpl get() {
    // A new ProfilesApiFactoryImpl is made on every call. Whether the client and builder inside it
    // are shared depends on what their providers return.
    return newInstance(clientProvider.get(), propertiesProvider.get(), builderProvider.get());
  }

  public static ProfilesApiFactoryImpl_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ApplicationProperties> propertiesProvider,
      Provider<Retrofit.Builder> builderProvider) {
    return new ProfilesApiFactoryImpl_Factory(clientProvider, propertiesProvider, builderProvider);
  }

  /**
   * Static entry point for code that already holds the three values. They are passed on unchanged
   * in client, properties, builder order.
   */
  public static ProfilesApiFactoryImpl newInstance(OkHttpClient client,
      ApplicationProperties properties, Retrofit.Builder builder) {
    return new ProfilesApiFactoryImpl(client, properties, builder);
  }
}
