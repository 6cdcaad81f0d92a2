/*
 * Supplies a DownloadEventNotifierWrapper by delegating to the ExoplayerSharedModule provider
 * method. The constructor stores the module and five dependency providers. get() pulls one value
 * from each provider in declared order and hands them to the static method, which calls the module
 * and rejects a null result. The same static method lets callers that already hold the
 * dependencies build the wrapper without a factory instance. Nothing is cached, so every get()
 * asks the module again.
 */
package com.valbelio.itvplayer.exoplayer;

import com.valbelio.itvplayer.database.OfflineProductionDatabaseService;
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper;
import com.valbelio.itvplayer.features.tracking.DownloadEventNotifier;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoplayerSharedModule_ProvidesDownloadEventNotifierWrapper$exoplayer_releaseFactory implements Factory<DownloadEventNotifierWrapper> {
  // Module instance whose method actually builds the wrapper; the same module is used by every
  // get() call on this factory.
  public final ExoplayerSharedModule module;

  // Each of these providers is queried once per get(); if a provider creates new objects on each
  // call, each wrapper receives fresh dependencies.
  public final Provider<DownloadEventNotifier> downloadEventNotifierProvider;

  public final Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public ExoplayerSharedModule_ProvidesDownloadEventNotifierWrapper$exoplayer_releaseFactory(
      ExoplayerSharedModule module, Provider<DownloadEventNotifier> downloadEventNotifierProvider,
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

  // Arguments are evaluated left to right, so the notifier provider is asked first and the time
  // utilities provider last; an exception from any provider aborts before the module is called.
  @Override
  public DownloadEventNotifierWrapper get() {
    return providesDownloadEventNotifierWrapper$exoplayer_release(module, downloadEventNotifierProvider.get(), offlineProductionDatabaseServiceProvider.get(), userJourneyTrackerProvider.get(), schedulersApplierProvider.get(), timeUtilsProvider.get());
  }

  // Equivalent to the constructor: it only stores the providers and calls none of them, so no
  // dependency is resolved until get() runs.
  public static ExoplayerSharedModule_ProvidesDownloadEventNotifierWrapper$exoplayer_releaseFactory create(
      ExoplayerSharedModule module, Provider<DownloadEventNotifier> downloadEventNotifierProvider,
      Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new ExoplayerSharedModule_ProvidesDownloadEventNotifierWrapper$exoplayer_releaseFactory(module, downloadEventNotifierProvider, offlineProductionDatabaseServiceProvider, userJourneyTrackerProvider, schedulersApplierProvider, timeUtilsProvider);
  }

  public static DownloadEventNotifierWrapper providesDownloadEventNotifierWrapper$exoplayer_release(
      ExoplayerSharedModule instance, DownloadEventNotifier downloadEventNotifier,
      OfflineProductionDatabaseService offlineProductionDatabaseService,
      UserJourneyTracker userJourneyTracker, SchedulersApplier schedulersApplier,
      TimeUtils timeUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this method and of get() never receive a null wrapper.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadEventNotifierWrapper$exoplayer_release(downloadEventNotifier, offlineProductionDatabaseService, userJourneyTracker, schedulersApplier, timeUtils));
  }
}
