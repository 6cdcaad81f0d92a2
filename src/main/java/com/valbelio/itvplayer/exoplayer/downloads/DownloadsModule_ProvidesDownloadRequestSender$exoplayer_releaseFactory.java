/*
 * Produces the DownloadRequestSender, which has the most inputs in this package: a Context, the
 * offline production database service, the download manager wrapper, the tracker, the event
 * notifier wrapper, the schedulers applier, an image persister, a logger and the
 * expired-production use case. get() resolves all nine providers in that order and passes them,
 * with the module, to the static method. The static method calls DownloadsModule and throws if the
 * module returns null. Its inputs include the wrapper and tracker types that other factories here
 * produce, so building a sender also builds those dependencies.
 */
package com.valbelio.itvplayer.exoplayer.downloads;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService;
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender;
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadTracker;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.core.domain.production.GetExpiredProductionUseCase;
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper;
import com.valbelio.itvplayer.imagepersister.ImagePersister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DownloadsModule_ProvidesDownloadRequestSender$exoplayer_releaseFactory implements Factory<DownloadRequestSender> {
  // The module instance is held directly rather than through a provider, so every get() call
  // reaches the same DownloadsModule object.
  public final DownloadsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider;

  // Supplies the same DownloadManagerWrapper type that the tracker factory also takes, so both
  // consumers depend on however that binding is scoped.
  public final Provider<DownloadManagerWrapper> downloadManagerWrapperProvider;

  public final Provider<DownloadTracker> downloadTrackerProvider;

  public final Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<ImagePersister> imagePersisterProvider;

  public final Provider<Logger> loggerProvider;

  // The use case is resolved last among the nine inputs. A failure in any earlier provider means
  // this one is never reached.
  public final Provider<GetExpiredProductionUseCase> getExpiredProductionUseCaseProvider;

  public DownloadsModule_ProvidesDownloadRequestSender$exoplayer_releaseFactory(
      DownloadsModule module, Provider<Context> contextProvider,
      Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider,
      Provider<DownloadManagerWrapper> downloadManagerWrapperProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ImagePersister> imagePersisterProvider, Provider<Logger> loggerProvider,
      Provider<GetExpiredProductionUseCase> getExpiredProductionUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.offlineProductionDatabaseServiceProvider = offlineProductionDatabaseServiceProvider;
    this.downloadManagerWrapperProvider = downloadManagerWrapperProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.downloadEventNotifierWrapperProvider = downloadEventNotifierWrapperProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.imagePersisterProvider = imagePersisterProvider;
    this.loggerProvider = loggerProvider;
    this.getExpiredProductionUseCaseProvider = getExpiredProductionUseCaseProvider;
  }

  @Override
  public DownloadRequestSender get() {
    // Every call resolves all nine providers again and calls the module again. Whether the sender,
    // the tracker or the database service are shared instances therefore depends on the providers
    // passed to create(), not on this class. The resolution order follows argument evaluation,
    // left to right from the Context to the use case.
    return providesDownloadRequestSender$exoplayer_release(module, contextProvider.get(), offlineProductionDatabaseServiceProvider.get(), downloadManagerWrapperProvider.get(), downloadTrackerProvider.get(), downloadEventNotifierWrapperProvider.get(), schedulersApplierProvider.get(), imagePersisterProvider.get(), loggerProvider.get(), getExpiredProductionUseCaseProvider.get());
  }

  public static DownloadsModule_ProvidesDownloadRequestSender$exoplayer_releaseFactory create(
      DownloadsModule module, Provider<Context> contextProvider,
      Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider,
      Provider<DownloadManagerWrapper> downloadManagerWrapperProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ImagePersister> imagePersisterProvider, Provider<Logger> loggerProvider,
      Provider<GetExpiredProductionUseCase> getExpiredProductionUseCaseProvider) {
    // Only stores the providers and does not resolve any of them. Construction is therefore cheap,
    // and any failure in a dependency shows up only when get() is first called.
    return new DownloadsModule_ProvidesDownloadRequestSender$exoplayer_releaseFactory(module, contextProvider, offlineProductionDatabaseServiceProvider, downloadManagerWrapperProvider, downloadTrackerProvider, downloadEventNotifierWrapperProvider, schedulersApplierProvider, imagePersisterProvider, loggerProvider, getExpiredProductionUseCaseProvider);
  }

  // Whatever ImagePersister is bound to is passed through.
  public static DownloadRequestSender providesDownloadRequestSender$exoplayer_release(
      DownloadsModule instance, Context context,
      OfflineProductionDatabaseService offlineProductionDatabaseService,
      DownloadManagerWrapper downloadManagerWrapper, DownloadTracker downloadTracker,
      DownloadEventNotifierWrapper downloadEventNotifierWrapper,
      SchedulersApplier schedulersApplier, ImagePersister imagePersister, Logger logger,
      GetExpiredProductionUseCase getExpiredProductionUseCase) {
    // The nine values reach the module in the same order as in get(). If the module returns null,
    // checkNotNullFromProvides throws a NullPointerException, so the sender given to callers is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadRequestSender$exoplayer_release(context, offlineProductionDatabaseService, downloadManagerWrapper, downloadTracker, downloadEventNotifierWrapper, schedulersApplier, imagePersister, logger, getExpiredProductionUseCase));
  }
}
