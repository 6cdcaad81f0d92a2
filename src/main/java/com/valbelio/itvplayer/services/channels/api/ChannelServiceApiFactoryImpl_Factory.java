/*
 * Supplies ChannelServiceApiFactoryImpl instances built from an OkHttpClient, the
 * ApplicationProperties and a Retrofit.Builder. The constructor or create() stores one Provider
 * per dependency. get() pulls a value from each and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so every get() builds a new object.
 */
package com.valbelio.itvplayer.services.channels.api;

import com.valbelio.itvplayer.configuration.ApplicationProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelServiceApiFactoryImpl_Factory implements Factory<ChannelServiceApiFactoryImpl> {
  // Providers are stored without checks, so a null one fails with a NullPointerException only when
  // get() runs.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public ChannelServiceApiFactoryImpl_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ChannelServiceApiFactoryImpl get() {
    // Each call queries all three providers again, in constructor-parameter order.
    return newInstance(okHttpClientProvider.get(), applicationPropertiesProvider.get(), retrofitBuilderProvider.get());
  }

  public static ChannelServiceApiFactoryImpl_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new ChannelServiceApiFactoryImpl_Factory(okHttpClientProvider, applicationPropertiesProvider, retrofitBuilderProvider);
  }

  // Lets callers that already hold the three values skip the providers; the arguments must keep
  // the constructor's order.
  public static ChannelServiceApiFactoryImpl newInstance(OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties, Retrofit.Builder retrofitBuilder) {
    return new ChannelServiceApiFactoryImpl(okHttpClient, applicationProperties, retrofitBuilder);
  }
}
