/*
 * Produces the DownloadTracker by resolving a DownloadManagerWrapper, the offline production
 * database service, the event notifier wrapper, a SchedulersApplier and a kotlinx
 * CoroutineDispatcher, then passing them to DownloadsModule. get() resolves these inputs when it
 * is called and delegates to the static method, which checks the result for null. The tracker it
 * produces is also one of the inputs to the request sender factory.
 */
package com.valbelio.itvplayer.exoplayer.downloads;

import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService;
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadTracker;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DownloadsModule_ProvidesDownloadTracker$exoplayer_releaseFactory implements Factory<DownloadTracker> {
  public final DownloadsModule module;

  public final Provider<DownloadManagerWrapper> downloadManagerWrapperProvider;

  public final Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider;

  public final Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  // The dispatcher is a coroutines CoroutineDispatcher, while scheduling is also given through
  // SchedulersApplier. The module receives both and decides how each is used.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DownloadsModule_ProvidesDownloadTracker$exoplayer_releaseFactory(DownloadsModule module,
      Provider<DownloadManagerWrapper> downloadManagerWrapperProvider,
      Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.downloadManagerWrapperProvider = downloadManagerWrapperProvider;
    this.offlineProductionDatabaseServiceProvider = offlineProductionDatabaseServiceProvider;
    this.downloadEventNotifierWrapperProvider = downloadEventNotifierWrapperProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DownloadTracker get() {
    // Each call resolves all five providers again, in argument order from the wrapper to the
    // dispatcher, and calls the module again. No tracker is held here, so keeping a single tracker
    // shared between the sender and other users depends on the providers handed to create().
    return providesDownloadTracker$exoplayer_release(module, downloadManagerWrapperProvider.get(), offlineProductionDatabaseServiceProvider.get(), downloadEventNotifierWrapperProvider.get(), schedulersApplierProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DownloadsModule_ProvidesDownloadTracker$exoplayer_releaseFactory create(
      DownloadsModule module,
      Provider<DownloadManagerWrapper> downloadManagerWrapperProvider,
      Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Only stores the providers, so none of the five dependencies is built until get() runs.
    return new DownloadsModule_ProvidesDownloadTracker$exoplayer_releaseFactory(module, downloadManagerWrapperProvider, offlineProductionDatabaseServiceProvider, downloadEventNotifierWrapperProvider, schedulersApplierProvider, coroutineDispatcherProvider);
  }

  public static DownloadTracker providesDownloadTracker$exoplayer_release(DownloadsModule instance,
      DownloadManagerWrapper downloadManagerWrapper,
      OfflineProductionDatabaseService offlineProductionDatabaseService,
      DownloadEventNotifierWrapper downloadEventNotifierWrapper, SchedulersApplier schedulersApplier,
      CoroutineDispatcher coroutineDispatcher) {
    // A null returned by the module becomes a NullPointerException thrown by
    // checkNotNullFromProvides, rather than a null tracker passed on to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadTracker$exoplayer_release(downloadManagerWrapper, offlineProductionDatabaseService, downloadEventNotifierWrapper, schedulersApplier, coroutineDispatcher));
  }
}
