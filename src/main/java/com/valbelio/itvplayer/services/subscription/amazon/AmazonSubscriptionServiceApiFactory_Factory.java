/*
 * Creates AmazonSubscriptionServiceApiFactory instances from an OkHttpClient and the
 * ApplicationProperties. The constructor or create captures the providers, and each get call
 * resolves both before constructing a new api factory through newInstance.
 */
package com.valbelio.itvplayer.services.subscription.amazon;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AmazonSubscriptionServiceApiFactory_Factory implements Factory<AmazonSubscriptionServiceApiFactory> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<ApplicationProperties> propertiesProvider;

  public AmazonSubscriptionServiceApiFactory_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ApplicationProperties> propertiesProvider) {
    this.clientProvider = clientProvider;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public AmazonSubscriptionServiceApiFactory get() {
    // The client is resolved before the properties; a provider that throws aborts construction,
    // and nothing is returned.
    return newInstance(clientProvider.get(), propertiesProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; neither provider is called until get.
   */
  public static AmazonSubscriptionServiceApiFactory_Factory create(
      Provider<OkHttpClient> clientProvider,
      Provider<ApplicationProperties> propertiesProvider) {
    return new AmazonSubscriptionServiceApiFactory_Factory(clientProvider, propertiesProvider);
  }

  public static AmazonSubscriptionServiceApiFactory newInstance(OkHttpClient client,
      ApplicationProperties properties) {
    return new AmazonSubscriptionServiceApiFactory(client, properties);
  }
}
