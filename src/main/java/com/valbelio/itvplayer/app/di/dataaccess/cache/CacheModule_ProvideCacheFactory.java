/*
 * Supplies a Cache by handing the stored CacheModule a TimeUtils pulled from its provider and
 * returning whatever the module builds.
 */
package com.valbelio.itvplayer.app.di.dataaccess.cache;

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.dataaccess.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CacheModule_ProvideCacheFactory implements Factory<Cache> {
  public final CacheModule module;

  public final Provider<TimeUtils> utilsProvider;

  public CacheModule_ProvideCacheFactory(CacheModule module, Provider<TimeUtils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public Cache get() {
    // Each call re-queries the provider and re-runs the module, so whether callers share one Cache
    // depends on those two, not on this class.
    return provideCache(module, utilsProvider.get());
  }

  public static CacheModule_ProvideCacheFactory create(CacheModule module,
      Provider<TimeUtils> utilsProvider) {
    return new CacheModule_ProvideCacheFactory(module, utilsProvider);
  }

  public static Cache provideCache(CacheModule instance, TimeUtils utils) {
    // Throws NullPointerException if the module returns null, so a null Cache never reaches a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(utils));
  }
}
