/*
 * Provides a BannerImpressionsService by taking a BannerImpressionsApiFactory from its provider
 * and giving it to BannerImpressionsModule. The provider is held from construction but read only
 * inside get(), and each read can drive the API factory binding, including its OkHttpClient
 * lookup. The static method adds a null check around the module call, and no service instance is
 * cached.
 */
package com.valbelio.itvplayer.app.di.services.advertisingbanners;

import com.valbelio.itvplayer.core.domain.services.BannerImpressionsService;
import com.valbelio.itvplayer.services.advertisingbanners.impressions.BannerImpressionsApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BannerImpressionsModule_ProvideBannerImpressionsServiceFactory implements Factory<BannerImpressionsService> {
  public final BannerImpressionsModule module;

  public final Provider<BannerImpressionsApiFactory> bannerImpressionsApiFactoryProvider;

  public BannerImpressionsModule_ProvideBannerImpressionsServiceFactory(
      BannerImpressionsModule module,
      Provider<BannerImpressionsApiFactory> bannerImpressionsApiFactoryProvider) {
    this.module = module;
    this.bannerImpressionsApiFactoryProvider = bannerImpressionsApiFactoryProvider;
  }

  @Override
  public BannerImpressionsService get() {
    // One provider read per call. Any exception from building the API factory propagates out of
    // this get() before the module runs.
    return provideBannerImpressionsService(module, bannerImpressionsApiFactoryProvider.get());
  }

  public static BannerImpressionsModule_ProvideBannerImpressionsServiceFactory create(
      BannerImpressionsModule module,
      Provider<BannerImpressionsApiFactory> bannerImpressionsApiFactoryProvider) {
    // Only stores its arguments, so the API factory is not built until get().
    return new BannerImpressionsModule_ProvideBannerImpressionsServiceFactory(module, bannerImpressionsApiFactoryProvider);
  }

  public static BannerImpressionsService provideBannerImpressionsService(
      BannerImpressionsModule instance,
      BannerImpressionsApiFactory bannerImpressionsApiFactory) {
    // A null service from the module becomes a NullPointerException at this point, not at a later
    // use.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerImpressionsService(bannerImpressionsApiFactory));
  }
}
