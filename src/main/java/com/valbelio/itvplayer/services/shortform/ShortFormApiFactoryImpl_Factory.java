/*
 * Supplies ShortFormApiFactoryImpl built from an OkHttpClient and the ApplicationProperties. On
 * every call, get resolves the client provider, then the properties provider, and constructs a
 * fresh instance through newInstance.
 */
package com.valbelio.itvplayer.services.shortform;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ShortFormApiFactoryImpl_Factory implements Factory<ShortFormApiFactoryImpl> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<ApplicationProperties> propertiesProvider;

  /**
   * Stores the two providers without calling them, so obtaining a client is deferred until the
   * first get.
   */
  public ShortFormApiFactoryImpl_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ApplicationProperties> propertiesProvider) {
    this.clientProvider = clientProvider;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public ShortFormApiFactoryImpl get() {
    return newInstance(clientProvider.get(), propertiesProvider.get());
  }

  public static ShortFormApiFactoryImpl_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ApplicationProperties> propertiesProvider) {
    return new ShortFormApiFactoryImpl_Factory(clientProvider, propertiesProvider);
  }

  /**
   * Direct constructor path for callers that already hold a client and properties.
   */
  public static ShortFormApiFactoryImpl newInstance(OkHttpClient client,
      ApplicationProperties properties) {
    return new ShortFormApiFactoryImpl(client, properties);
  }
}
