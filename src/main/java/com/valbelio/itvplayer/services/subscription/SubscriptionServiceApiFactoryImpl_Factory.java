/*
 * Supplies SubscriptionServiceApiFactoryImpl by combining an OkHttpClient provider with an
 * ApplicationProperties provider. Neither provider is touched until get() runs. get() then
 * resolves the HTTP client first and the properties second, and passes both to the constructor. A
 * new factory implementation is produced on every call.
 */
package com.valbelio.itvplayer.services.subscription;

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
public final class SubscriptionServiceApiFactoryImpl_Factory implements Factory<SubscriptionServiceApiFactoryImpl> {
  /**
   * Both provider fields are kept unresolved, so creating this factory performs no HTTP client or
   * configuration setup.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public SubscriptionServiceApiFactoryImpl_Factory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public SubscriptionServiceApiFactoryImpl get() {
    // The client and the properties are requested in constructor parameter order. An exception
    // from either provider prevents construction.
    return newInstance(okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static SubscriptionServiceApiFactoryImpl_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new SubscriptionServiceApiFactoryImpl_Factory(okHttpClientProvider, applicationPropertiesProvider);
  }

  /**
   * Direct constructor call for an already available client and properties. Keep the argument
   * order aligned with SubscriptionServiceApiFactoryImpl.
   */
  public static SubscriptionServiceApiFactoryImpl newInstance(OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties) {
    return new SubscriptionServiceApiFactoryImpl(okHttpClient, applicationProperties);
  }
}
