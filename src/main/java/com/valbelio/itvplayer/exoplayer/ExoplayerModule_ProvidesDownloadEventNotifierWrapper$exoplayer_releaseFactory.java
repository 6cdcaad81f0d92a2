/*
 * Wraps the ExoplayerModule method that assembles a DownloadEventNotifierWrapper from five
 * collaborators: a download event notifier, the offline production database service, a user
 * journey tracker, a schedulers applier and time utilities. The factory keeps the module itself
 * plus one provider per collaborator. On each get() the five providers are resolved in declaration
 * order and handed to the static method, which invokes the module and refuses a null result.
 * Nothing is cached, so each get() asks the module again.
 */
package com.valbelio.itvplayer.exoplayer;

import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService;
import com.valbelio.itvplayer.core.domain.features.tracking.DownloadEventNotifier;
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExoplayerModule_ProvidesDownloadEventNotifierWrapper$exoplayer_releaseFactory implements Factory<DownloadEventNotifierWrapper> {
  public final ExoplayerModule module;

  /**
   * Provider for the notifier, which is the first value passed to the module method.
   */
  public final Provider<DownloadEventNotifier> downloadEventNotifierProvider;

  public final Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  /**
   * Only stores references; no provider is asked for a value here, so the collaborators are not
   * obtained until get() runs.
   */
  public ExoplayerModule_ProvidesDownloadEventNotifierWrapper$exoplayer_releaseFactory(
      ExoplayerModule module, Provider<DownloadEventNotifier> downloadEventNotifierProvider,
      Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.downloadEventNotifierProvider = downloadEventNotifierProvider;
    this.offlineProductionDatabaseServiceProvider = offlineProductionDatabaseServiceProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public DownloadEventNotifierWrapper get() {
    // Five provider lookups happen per call, in the order notifier, database service, tracker,
    // schedulers applier, time utilities; an exception thrown by any of them stops the call before
    // the module is reached.
    return providesDownloadEventNotifierWrapper$exoplayer_release(module, downloadEventNotifierProvider.get(), offlineProductionDatabaseServiceProvider.get(), userJourneyTrackerProvider.get(), schedulersApplierProvider.get(), timeUtilsProvider.get());
  }

  public static ExoplayerModule_ProvidesDownloadEventNotifierWrapper$exoplayer_releaseFactory create(
      ExoplayerModule module, Provider<DownloadEventNotifier> downloadEventNotifierProvider,
      Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new ExoplayerModule_ProvidesDownloadEventNotifierWrapper$exoplayer_releaseFactory(module, downloadEventNotifierProvider, offlineProductionDatabaseServiceProvider, userJourneyTrackerProvider, schedulersApplierProvider, timeUtilsProvider);
  }

  public static DownloadEventNotifierWrapper providesDownloadEventNotifierWrapper$exoplayer_release(
      ExoplayerModule instance, DownloadEventNotifier downloadEventNotifier,
      OfflineProductionDatabaseService offlineProductionDatabaseService,
      UserJourneyTracker userJourneyTracker, SchedulersApplier schedulersApplier,
      TimeUtils timeUtils) {
    // A null from the module method raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadEventNotifierWrapper$exoplayer_release(downloadEventNotifier, offlineProductionDatabaseService, userJourneyTracker, schedulersApplier, timeUtils));
  }
}
