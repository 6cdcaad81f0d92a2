/*
 * Creates an AdvertisingBannerRepository from an AdvertisingBannerService and a Cache by
 * delegating to AdvertisingBannerModule. The service and cache providers are kept from
 * construction and read, in that order, on every get(). The static method adds a non-null check
 * around the module call. Because the service is itself usually supplied by another factory,
 * calling get() here can trigger that factory's get() and the dependencies beneath it.
 */
package com.valbelio.itvplayer.app.di.services.advertisingbanners;

import com.valbelio.itvplayer.core.domain.repositories.AdvertisingBannerRepository;
import com.valbelio.itvplayer.core.domain.services.AdvertisingBannerService;
import com.valbelio.itvplayer.dataaccess.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdvertisingBannerModule_ProvideAdvertisingBannerRepositoryFactory implements Factory<AdvertisingBannerRepository> {
  public final AdvertisingBannerModule module;

  public final Provider<AdvertisingBannerService> advertisingBannerServiceProvider;

  public final Provider<Cache> cacheProvider;

  public AdvertisingBannerModule_ProvideAdvertisingBannerRepositoryFactory(
      AdvertisingBannerModule module,
      Provider<AdvertisingBannerService> advertisingBannerServiceProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.advertisingBannerServiceProvider = advertisingBannerServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AdvertisingBannerRepository get() {
    // The service is fetched before the cache. Nothing is memoized, so each call asks the module
    // for a repository again.
    return provideAdvertisingBannerRepository(module, advertisingBannerServiceProvider.get(), cacheProvider.get());
  }

  public static AdvertisingBannerModule_ProvideAdvertisingBannerRepositoryFactory create(
      AdvertisingBannerModule module,
      Provider<AdvertisingBannerService> advertisingBannerServiceProvider,
      Provider<Cache> cacheProvider) {
    // Stores references only. Neither provider is touched until get().
    return new AdvertisingBannerModule_ProvideAdvertisingBannerRepositoryFactory(module, advertisingBannerServiceProvider, cacheProvider);
  }

  public static AdvertisingBannerRepository provideAdvertisingBannerRepository(
      AdvertisingBannerModule instance,
      AdvertisingBannerService advertisingBannerService, Cache cache) {
    // A null repository from the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingBannerRepository(advertisingBannerService, cache));
  }
}
