/*
 * Builds AccountEntitlementsApiFactoryImpl objects from three providers: an OkHttp client, the
 * application properties and a Retrofit builder. create() or the constructor only keeps the
 * providers. get() reads one value from each provider and passes all three to newInstance, which
 * calls the constructor.
 */
package com.valbelio.itvplayer.services.account.api;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AccountEntitlementsApiFactoryImpl_Factory implements Factory<AccountEntitlementsApiFactoryImpl> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<ApplicationProperties> propertiesProvider;

  public final Provider<Retrofit.Builder> builderProvider;

  public AccountEntitlementsApiFactoryImpl_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ApplicationProperties> propertiesProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.clientProvider = clientProvider;
    this.propertiesProvider = propertiesProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public AccountEntitlementsApiFactoryImpl get() {
    // Builds a new instance on every call and keeps nothing, so any reuse must come from the
    // providers or from the caller.
    return newInstance(clientProvider.get(), propertiesProvider.get(), builderProvider.get());
  }

  public static AccountEntitlementsApiFactoryImpl_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<ApplicationProperties> propertiesProvider,
      Provider<Retrofit.Builder> builderProvider) {
    return new AccountEntitlementsApiFactoryImpl_Factory(clientProvider, propertiesProvider, builderProvider);
  }

  /**
   * Static, so an instance can be built from values already in hand without a factory. Arguments
   * go to the constructor in the order client, properties, builder.
   */
  public static AccountEntitlementsApiFactoryImpl newInstance(OkHttpClient client,
      ApplicationProperties properties, Retrofit.Builder builder) {
    return new AccountEntitlementsApiFactoryImpl(client, properties, builder);
  }
}
