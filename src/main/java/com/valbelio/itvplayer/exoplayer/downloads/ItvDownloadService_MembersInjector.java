/*
 * Fills three fields of an existing ItvDownloadService with values from providers: the internal
 * DownloadManager, the PlatformScheduler and the SimpleCache. injectMembers resolves each provider
 * and hands its value to one of three static setters. The setters can also be called on their own
 * to set a single field.
 */
package com.valbelio.itvplayer.exoplayer.downloads;

import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.PlatformScheduler;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class ItvDownloadService_MembersInjector implements MembersInjector<ItvDownloadService> {
  public final Provider<DownloadManager> downloadManagerProvider;

  public final Provider<PlatformScheduler> platformSchedulerProvider;

  public final Provider<SimpleCache> simpleCacheProvider;

  // The constructor and create() only store the providers. Nothing is resolved until injectMembers
  // runs.
  public ItvDownloadService_MembersInjector(Provider<DownloadManager> downloadManagerProvider,
      Provider<PlatformScheduler> platformSchedulerProvider,
      Provider<SimpleCache> simpleCacheProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.platformSchedulerProvider = platformSchedulerProvider;
    this.simpleCacheProvider = simpleCacheProvider;
  }

  public static MembersInjector<ItvDownloadService> create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PlatformScheduler> platformSchedulerProvider,
      Provider<SimpleCache> simpleCacheProvider) {
    return new ItvDownloadService_MembersInjector(downloadManagerProvider, platformSchedulerProvider, simpleCacheProvider);
  }

  @Override
  public void injectMembers(ItvDownloadService instance) {
    // The manager is resolved and assigned first, then the scheduler, then the cache. If a
    // provider throws partway, the service keeps the fields that were already set and the rest
    // stay unchanged.
    injectInternalDownloadManager(instance, downloadManagerProvider.get());
    injectPlatformScheduler(instance, platformSchedulerProvider.get());
    injectCache(instance, simpleCacheProvider.get());
  }

  public static void injectInternalDownloadManager(ItvDownloadService instance,
      DownloadManager internalDownloadManager) {
    // The assignment writes the service's field directly, so internalDownloadManager must be
    // visible within this package and cannot be private.
    instance.internalDownloadManager = internalDownloadManager;
  }

  public static void injectPlatformScheduler(ItvDownloadService instance,
      PlatformScheduler platformScheduler) {
    instance.platformScheduler = platformScheduler;
  }

  // The cache is stored under the field name cache, even though its provider is named
  // simpleCacheProvider.
  public static void injectCache(ItvDownloadService instance, SimpleCache cache) {
    instance.cache = cache;
  }
}
