/*
 * Assembles an AdvertisingBannerService from three inputs: an AdvertisingBannerApiFactory,
 * TimeUtils and an AppInfoProvider. All three are handed to AdvertisingBannerModule. Each input
 * comes from its own provider and is read only when get() is called, in the order API factory,
 * time utilities, app info. The static provide method wraps the module call with a non-null check,
 * and no result is cached, so a second get() calls the module again.
 */
package com.valbelio.itvplayer.app.di.services.advertisingbanners;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.services.AdvertisingBannerService;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.services.advertisingbanners.AdvertisingBannerApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdvertisingBannerModule_ProvideAdvertisingBannerServiceFactory implements Factory<AdvertisingBannerService> {
  public final AdvertisingBannerModule module;

  public final Provider<AdvertisingBannerApiFactory> advertisingBannerApiFactoryProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  /**
   * Supplies the AppInfoProvider instance passed as the third module argument.
   */
  public final Provider<AppInfoProvider> appInfoProviderProvider;

  public AdvertisingBannerModule_ProvideAdvertisingBannerServiceFactory(
      AdvertisingBannerModule module,
      Provider<AdvertisingBannerApiFactory> advertisingBannerApiFactoryProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<AppInfoProvider> appInfoProviderProvider) {
    this.module = module;
    this.advertisingBannerApiFactoryProvider = advertisingBannerApiFactoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.appInfoProviderProvider = appInfoProviderProvider;
  }

  @Override
  public AdvertisingBannerService get() {
    // Three providers are read left to right before the module is invoked. If one throws, the
    // later ones are not read and no service is built.
    return provideAdvertisingBannerService(module, advertisingBannerApiFactoryProvider.get(), timeUtilsProvider.get(), appInfoProviderProvider.get());
  }

  public static AdvertisingBannerModule_ProvideAdvertisingBannerServiceFactory create(
      AdvertisingBannerModule module,
      Provider<AdvertisingBannerApiFactory> advertisingBannerApiFactoryProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<AppInfoProvider> appInfoProviderProvider) {
    // Wraps the module and providers without resolving anything yet.
    return new AdvertisingBannerModule_ProvideAdvertisingBannerServiceFactory(module, advertisingBannerApiFactoryProvider, timeUtilsProvider, appInfoProviderProvider);
  }

  public static AdvertisingBannerService provideAdvertisingBannerService(
      AdvertisingBannerModule instance, AdvertisingBannerApiFactory advertisingBannerApiFactory,
      TimeUtils timeUtils, AppInfoProvider appInfoProvider) {
    // A null service from the module raises NullPointerException here, so dependents of
    // AdvertisingBannerService never get null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingBannerService(advertisingBannerApiFactory, timeUtils, appInfoProvider));
  }
}
