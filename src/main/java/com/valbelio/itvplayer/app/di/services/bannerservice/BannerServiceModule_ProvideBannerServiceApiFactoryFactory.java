/*
 * Supplies BannerServiceApiFactory instances from BannerServiceModule by combining an OkHttpClient
 * and ApplicationProperties taken from their providers. Each get() fetches both, calls the module
 * through the static provision method and throws NullPointerException if the module returns null.
 * Its output type is exactly what BannerServiceModule_ProvideBannerServiceFactory expects from its
 * bannerServiceApiFactoryProvider.
 */
package com.valbelio.itvplayer.app.di.services.bannerservice;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.bannerservice.BannerServiceApiFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerServiceModule_ProvideBannerServiceApiFactoryFactory implements Factory<BannerServiceApiFactory> {
  public final BannerServiceModule module;

  // The client is passed straight to the module; this factory neither configures it nor keeps a
  // reference beyond the provider.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public BannerServiceModule_ProvideBannerServiceApiFactoryFactory(
      BannerServiceModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public BannerServiceApiFactory get() {
    // The OkHttpClient is resolved before ApplicationProperties, and both are resolved again on
    // every call.
    return provideBannerServiceApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static BannerServiceModule_ProvideBannerServiceApiFactoryFactory create(
      BannerServiceModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new BannerServiceModule_ProvideBannerServiceApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider);
  }

  // Static form used when the caller already has both values; it adds only the null check to the
  // module call.
  public static BannerServiceApiFactory provideBannerServiceApiFactory(
      BannerServiceModule instance, OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerServiceApiFactory(okHttpClient, applicationProperties));
  }
}
