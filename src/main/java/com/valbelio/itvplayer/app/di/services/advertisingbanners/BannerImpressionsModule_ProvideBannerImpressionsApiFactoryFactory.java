/*
 * Supplies a BannerImpressionsApiFactory built by BannerImpressionsModule from a single
 * OkHttpClient. The client is requested from its provider on each get() call, and the module
 * result is null-checked. Repeated calls are not cached and return whatever the module produces
 * each time.
 */
package com.valbelio.itvplayer.app.di.services.advertisingbanners;

import com.valbelio.itvplayer.services.advertisingbanners.impressions.BannerImpressionsApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class BannerImpressionsModule_ProvideBannerImpressionsApiFactoryFactory implements Factory<BannerImpressionsApiFactory> {
  public final BannerImpressionsModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public BannerImpressionsModule_ProvideBannerImpressionsApiFactoryFactory(
      BannerImpressionsModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BannerImpressionsApiFactory get() {
    // The client is resolved lazily here rather than at construction, so the provider is first
    // used on the first get().
    return provideBannerImpressionsApiFactory(module, okHttpClientProvider.get());
  }

  public static BannerImpressionsModule_ProvideBannerImpressionsApiFactoryFactory create(
      BannerImpressionsModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new BannerImpressionsModule_ProvideBannerImpressionsApiFactoryFactory(module, okHttpClientProvider);
  }

  public static BannerImpressionsApiFactory provideBannerImpressionsApiFactory(
      BannerImpressionsModule instance, OkHttpClient okHttpClient) {
    // Fails with a NullPointerException if the module yields no factory.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerImpressionsApiFactory(okHttpClient));
  }
}
