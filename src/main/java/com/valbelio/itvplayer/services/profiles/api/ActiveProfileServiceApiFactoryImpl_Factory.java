/*
 * Supplies ActiveProfileServiceApiFactoryImpl to Dagger from an OkHttpClient,
 * ApplicationProperties and a Retrofit.Builder. create stores the three providers. Each get asks
 * every provider once and passes the results to the constructor in the order client, properties,
 * builder. The two sibling profile API factories in this package take the same three inputs.
 */
package com.valbelio.itvplayer.services.profiles.api;

import com.valbelio.itvplayer.configuration.ApplicationProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActiveProfileServiceApiFactoryImpl_Factory implements Factory<ActiveProfileServiceApiFactoryImpl> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  /**
   * Retrofit.Builder is mutable. Whether several API factories receive the same builder depends on
   * this provider's binding, so code that configures it should allow for possible sharing.
   */
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public ActiveProfileServiceApiFactoryImpl_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ActiveProfileServiceApiFactoryImpl get() {
    // All three providers are resolved on every call, with no caching in this factory, so each
    // call yields a separate ActiveProfileServiceApiFactoryImpl.
    return newInstance(okHttpClientProvider.get(), applicationPropertiesProvider.get(), retrofitBuilderProvider.get());
  }

  public static ActiveProfileServiceApiFactoryImpl_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    // create allocates a new factory each time, unlike the no-argument factories, because this one
    // holds per-graph providers.
    return new ActiveProfileServiceApiFactoryImpl_Factory(okHttpClientProvider, applicationPropertiesProvider, retrofitBuilderProvider);
  }

  public static ActiveProfileServiceApiFactoryImpl newInstance(OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties, Retrofit.Builder retrofitBuilder) {
    // Plain constructor path used by get; the parameter order must stay in step with the
    // ActiveProfileServiceApiFactoryImpl constructor.
    return new ActiveProfileServiceApiFactoryImpl(okHttpClient, applicationProperties, retrofitBuilder);
  }
}
