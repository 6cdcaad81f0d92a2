/*
 * Dagger factory that assembles a ContentBreakCoordinator from nine dependencies: the ad service,
 * the ad verifier, the impression, error and event senders, threading, logging, viewability
 * tracking and persistent storage. Each dependency is held as a Provider and resolved only inside
 * get(). The resolved values go to AdHandlingModule.provideContentBreakCoordinator. This class
 * caches nothing, so each get() resolves every provider again and builds through the module again.
 */
package com.valbelio.itvplayer.features.playlistplayer.adhandling;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.infrastructure.threading.ThreadProvider;
import com.valbelio.itvplayer.services.AdService;
import com.valbelio.itvplayer.tracking.openmeasurement.ViewabilityTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdHandlingModule_ProvideContentBreakCoordinatorFactory implements Factory<ContentBreakCoordinator> {
  public final AdHandlingModule module;

  public final Provider<AdService> adServiceProvider;

  /**
   * AdVerifier and the three sender types below are the same types that the sibling provide
   * factories in this package produce from the module.
   */
  public final Provider<AdVerifier> adVerifierProvider;

  public final Provider<AdImpressionSender> adImpressionSenderProvider;

  public final Provider<AdErrorSender> adErrorSenderProvider;

  public final Provider<AdEventSender> adEventSenderProvider;

  /**
   * Holds a provider of a ThreadProvider; get() unwraps it once per call.
   */
  public final Provider<ThreadProvider> threadProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Named adsTracker but typed ViewabilityTracker, the same type the event sender factory
   * receives.
   */
  public final Provider<ViewabilityTracker> adsTrackerProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public AdHandlingModule_ProvideContentBreakCoordinatorFactory(AdHandlingModule module,
      Provider<AdService> adServiceProvider, Provider<AdVerifier> adVerifierProvider,
      Provider<AdImpressionSender> adImpressionSenderProvider,
      Provider<AdErrorSender> adErrorSenderProvider,
      Provider<AdEventSender> adEventSenderProvider, Provider<ThreadProvider> threadProvider,
      Provider<Logger> loggerProvider, Provider<ViewabilityTracker> adsTrackerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.module = module;
    this.adServiceProvider = adServiceProvider;
    this.adVerifierProvider = adVerifierProvider;
    this.adImpressionSenderProvider = adImpressionSenderProvider;
    this.adErrorSenderProvider = adErrorSenderProvider;
    this.adEventSenderProvider = adEventSenderProvider;
    this.threadProvider = threadProvider;
    this.loggerProvider = loggerProvider;
    this.adsTrackerProvider = adsTrackerProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public ContentBreakCoordinator get() {
    // Ten provider lookups run left to right before the module method is called; if any lookup
    // throws, no coordinator is built and the remaining providers are not asked.
    return provideContentBreakCoordinator(module, adServiceProvider.get(), adVerifierProvider.get(), adImpressionSenderProvider.get(), adErrorSenderProvider.get(), adEventSenderProvider.get(), threadProvider.get(), loggerProvider.get(), adsTrackerProvider.get(), persistentStorageReaderProvider.get());
  }

  public static AdHandlingModule_ProvideContentBreakCoordinatorFactory create(
      AdHandlingModule module, Provider<AdService> adServiceProvider,
      Provider<AdVerifier> adVerifierProvider,
      Provider<AdImpressionSender> adImpressionSenderProvider,
      Provider<AdErrorSender> adErrorSenderProvider,
      Provider<AdEventSender> adEventSenderProvider, Provider<ThreadProvider> threadProvider,
      Provider<Logger> loggerProvider, Provider<ViewabilityTracker> adsTrackerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    // Static equivalent of the constructor; the providers are stored exactly as passed.
    return new AdHandlingModule_ProvideContentBreakCoordinatorFactory(module, adServiceProvider, adVerifierProvider, adImpressionSenderProvider, adErrorSenderProvider, adEventSenderProvider, threadProvider, loggerProvider, adsTrackerProvider, persistentStorageReaderProvider);
  }

  /**
   * Also usable without a factory instance; checkNotNullFromProvides throws NullPointerException
   * if the module method returns null, so get() never returns a null coordinator.
   */
  public static ContentBreakCoordinator provideContentBreakCoordinator(AdHandlingModule instance,
      AdService adService, AdVerifier adVerifier, AdImpressionSender adImpressionSender,
      AdErrorSender adErrorSender, AdEventSender adEventSender, ThreadProvider threadProvider,
      Logger logger, ViewabilityTracker adsTracker,
      PersistentStorageReader persistentStorageReader) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentBreakCoordinator(adService, adVerifier, adImpressionSender, adErrorSender, adEventSender, threadProvider, logger, adsTracker, persistentStorageReader));
  }
}
