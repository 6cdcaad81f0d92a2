/*
 * Supplies ProfilesApiFactoryImpl to Dagger, wiring an OkHttpClient, ApplicationProperties and a
 * Retrofit.Builder into it. The graph obtains the factory through create, which only stores the
 * providers. Each later get resolves the three providers and passes their values to newInstance,
 * which calls the constructor. The inputs match those of the active profile and onboarding API
 * factories beside it.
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
public final class ProfilesApiFactoryImpl_Factory implements Factory<ProfilesApiFactoryImpl> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  /**
   * The builder comes through a Provider, like the other inputs. Any configuration one consumer
   * applies to a shared builder would be visible to others that receive the same instance.
   */
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public ProfilesApiFactoryImpl_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ProfilesApiFactoryImpl get() {
    // The providers are resolved in the order client, properties, builder on every call. Nothing
    // is memoised here, so repeated calls give distinct ProfilesApiFactoryImpl objects.
    return newInstance(okHttpClientProvider.get(), applicationPropertiesProvider.get(), retrofitBuilderProvider.get());
  }

  public static ProfilesApiFactoryImpl_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    // A fresh factory is built per create call because it captures providers specific to the
    // calling graph.
    return new ProfilesApiFactoryImpl_Factory(okHttpClientProvider, applicationPropertiesProvider, retrofitBuilderProvider);
  }

  public static ProfilesApiFactoryImpl newInstance(OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties, Retrofit.Builder retrofitBuilder) {
    // Direct construction, bypassing the providers; arguments follow the ProfilesApiFactoryImpl
    // constructor's order.
    return new ProfilesApiFactoryImpl(okHttpClient, applicationProperties, retrofitBuilder);
  }
}
