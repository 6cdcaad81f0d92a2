/*
 * Builds a UserTrackerRegistrar from TrackingModule using the same kind of
 * CombinedUserJourneyTracker provider as the journey tracker factory. If that provider is
 * Singleton-cached, the registrar and the journey tracker are handed one shared combined tracker.
 */
package com.valbelio.itvplayer.core.domain.features.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingModule_ProvideUserTrackerRegistrar$domainFactory implements Factory<UserTrackerRegistrar> {
  public final TrackingModule module;

  public final Provider<CombinedUserJourneyTracker> trackerProvider;

  public TrackingModule_ProvideUserTrackerRegistrar$domainFactory(TrackingModule module,
      Provider<CombinedUserJourneyTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UserTrackerRegistrar get() {
    // The tracker provider is resolved on every get() before the module is called. A failure there
    // surfaces here, and the module method is never reached.
    return provideUserTrackerRegistrar$domain(module, trackerProvider.get());
  }

  public static TrackingModule_ProvideUserTrackerRegistrar$domainFactory create(
      TrackingModule module, Provider<CombinedUserJourneyTracker> trackerProvider) {
    return new TrackingModule_ProvideUserTrackerRegistrar$domainFactory(module, trackerProvider);
  }

  public static UserTrackerRegistrar provideUserTrackerRegistrar$domain(TrackingModule instance,
      CombinedUserJourneyTracker tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserTrackerRegistrar$domain(tracker));
  }
}
