/*
 * Yields an AdvertisingBannerApiFactory by passing an OkHttpClient and ApplicationProperties to
 * AdvertisingBannerModule. Dependencies come from providers that are consulted only when get()
 * runs, and the module result is checked for null before it is returned. No instance is kept, so
 * each get() can give a different factory unless the module itself returns a shared one.
 */
package com.valbelio.itvplayer.app.di.services.advertisingbanners;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.advertisingbanners.AdvertisingBannerApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AdvertisingBannerModule_ProvideAdvertisingBannerApiFactoryFactory implements Factory<AdvertisingBannerApiFactory> {
  public final AdvertisingBannerModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public AdvertisingBannerModule_ProvideAdvertisingBannerApiFactoryFactory(
      AdvertisingBannerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public AdvertisingBannerApiFactory get() {
    // The OkHttpClient provider is read before the properties provider. A failure in either
    // prevents the module call.
    return provideAdvertisingBannerApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static AdvertisingBannerModule_ProvideAdvertisingBannerApiFactoryFactory create(
      AdvertisingBannerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    // Only wraps the arguments. No provider is invoked at creation time.
    return new AdvertisingBannerModule_ProvideAdvertisingBannerApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider);
  }

  public static AdvertisingBannerApiFactory provideAdvertisingBannerApiFactory(
      AdvertisingBannerModule instance, OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties) {
    // Throws NullPointerException when the module returns null, keeping null out of dependent
    // bindings.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingBannerApiFactory(okHttpClient, applicationProperties));
  }
}
