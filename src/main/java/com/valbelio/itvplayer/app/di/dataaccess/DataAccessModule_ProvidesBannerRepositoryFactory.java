/*
 * Supplies a BannerRepository by passing a BannerService and a Cache, each taken from its own
 * Provider, to DataAccessModule. get() resolves both providers on every call and routes through
 * the static method, which also serves callers holding the dependencies directly.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.dataaccess.cache.Cache;
import com.valbelio.itvplayer.repositories.BannerRepository;
import com.valbelio.itvplayer.services.BannerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded here, but get() keeps no instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataAccessModule_ProvidesBannerRepositoryFactory implements Factory<BannerRepository> {
  public final DataAccessModule module;

  public final Provider<BannerService> bannerServiceProvider;

  public final Provider<Cache> cacheProvider;

  public DataAccessModule_ProvidesBannerRepositoryFactory(DataAccessModule module,
      Provider<BannerService> bannerServiceProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.bannerServiceProvider = bannerServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BannerRepository get() {
    // The service provider is resolved before the cache provider; a failure in the first stops the
    // second from being called.
    return providesBannerRepository(module, bannerServiceProvider.get(), cacheProvider.get());
  }

  public static DataAccessModule_ProvidesBannerRepositoryFactory create(DataAccessModule module,
      Provider<BannerService> bannerServiceProvider, Provider<Cache> cacheProvider) {
    return new DataAccessModule_ProvidesBannerRepositoryFactory(module, bannerServiceProvider, cacheProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException from checkNotNullFromProvides
   * instead of a null repository.
   */
  public static BannerRepository providesBannerRepository(DataAccessModule instance,
      BannerService bannerService, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.providesBannerRepository(bannerService, cache));
  }
}
