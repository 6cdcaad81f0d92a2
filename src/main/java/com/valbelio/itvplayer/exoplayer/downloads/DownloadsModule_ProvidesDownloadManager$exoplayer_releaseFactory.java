/*
 * Produces the media3 DownloadManager by resolving five inputs and passing them to
 * DownloadsModule: a Context, a DatabaseProvider, a SimpleCache, an HttpDataSource.Factory and
 * download Requirements. get() resolves the providers only when it is called, then delegates to
 * the static method, which checks the module's result for null. The DownloadManager it returns is
 * the type that the wrapper factory and ItvDownloadService_MembersInjector take as input.
 */
package com.valbelio.itvplayer.exoplayer.downloads;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DownloadsModule_ProvidesDownloadManager$exoplayer_releaseFactory implements Factory<DownloadManager> {
  public final DownloadsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DatabaseProvider> databaseProviderProvider;

  public final Provider<SimpleCache> simpleCacheProvider;

  public final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  // Supplies the Requirements object that the module receives together with the other four inputs
  // when it builds the manager.
  public final Provider<Requirements> requirementsProvider;

  public DownloadsModule_ProvidesDownloadManager$exoplayer_releaseFactory(DownloadsModule module,
      Provider<Context> contextProvider, Provider<DatabaseProvider> databaseProviderProvider,
      Provider<SimpleCache> simpleCacheProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<Requirements> requirementsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProviderProvider = databaseProviderProvider;
    this.simpleCacheProvider = simpleCacheProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.requirementsProvider = requirementsProvider;
  }

  @Override
  public DownloadManager get() {
    // No instance is cached here, so each call resolves all five providers again and invokes the
    // module again. Arguments are evaluated left to right: Context, database, cache, HTTP factory,
    // then requirements. An exception thrown by any provider stops the call before the module
    // runs.
    return providesDownloadManager$exoplayer_release(module, contextProvider.get(), databaseProviderProvider.get(), simpleCacheProvider.get(), httpDataSourceFactoryProvider.get(), requirementsProvider.get());
  }

  public static DownloadsModule_ProvidesDownloadManager$exoplayer_releaseFactory create(
      DownloadsModule module, Provider<Context> contextProvider,
      Provider<DatabaseProvider> databaseProviderProvider,
      Provider<SimpleCache> simpleCacheProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<Requirements> requirementsProvider) {
    return new DownloadsModule_ProvidesDownloadManager$exoplayer_releaseFactory(module, contextProvider, databaseProviderProvider, simpleCacheProvider, httpDataSourceFactoryProvider, requirementsProvider);
  }

  public static DownloadManager providesDownloadManager$exoplayer_release(DownloadsModule instance,
      Context context, DatabaseProvider databaseProvider, SimpleCache simpleCache,
      HttpDataSource.Factory httpDataSourceFactory, Requirements requirements) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than passing null on to the download service or the wrapper.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadManager$exoplayer_release(context, databaseProvider, simpleCache, httpDataSourceFactory, requirements));
  }
}
