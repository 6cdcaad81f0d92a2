/*
 * Supplies a media3 SimpleCache that ExoplayerAppModule builds from a Context, a CacheEvictor and
 * a DatabaseProvider. get() resolves the three providers in argument order, forwards them with the
 * module to providesSimpleCache$app_release, and checks that the result is not null.
 */
package com.valbelio.itvplayer.app.di;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.CacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * @see ExoplayerAppModule
 */
public final class ExoplayerAppModule_ProvidesSimpleCache$app_releaseFactory implements Factory<SimpleCache> {
  public final ExoplayerAppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<CacheEvictor> cacheEvictorProvider;

  /**
   * Read only inside get(), so the DatabaseProvider is obtained per request, not when the factory
   * is built.
   */
  public final Provider<DatabaseProvider> databaseProviderProvider;

  public ExoplayerAppModule_ProvidesSimpleCache$app_releaseFactory(ExoplayerAppModule module,
      Provider<Context> contextProvider, Provider<CacheEvictor> cacheEvictorProvider,
      Provider<DatabaseProvider> databaseProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheEvictorProvider = cacheEvictorProvider;
    this.databaseProviderProvider = databaseProviderProvider;
  }

  public static ExoplayerAppModule_ProvidesSimpleCache$app_releaseFactory create(
      ExoplayerAppModule module, Provider<Context> contextProvider,
      Provider<CacheEvictor> cacheEvictorProvider,
      Provider<DatabaseProvider> databaseProviderProvider) {
    return new ExoplayerAppModule_ProvidesSimpleCache$app_releaseFactory(module, contextProvider, cacheEvictorProvider, databaseProviderProvider);
  }

  public static SimpleCache providesSimpleCache$app_release(ExoplayerAppModule instance,
      Context context, CacheEvictor cacheEvictor, DatabaseProvider databaseProvider) {
    // A null SimpleCache from the module makes checkNotNullFromProvides throw
    // NullPointerException, so callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleCache$app_release(context, cacheEvictor, databaseProvider));
  }

  @Override
  public SimpleCache get() {
    return providesSimpleCache$app_release(module, contextProvider.get(), cacheEvictorProvider.get(), databaseProviderProvider.get());
  }
}
