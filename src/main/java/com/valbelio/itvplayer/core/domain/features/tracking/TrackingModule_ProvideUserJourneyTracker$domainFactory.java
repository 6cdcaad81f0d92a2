/*
 * Builds a UserJourneyTracker by first resolving the combined tracker from its provider and then
 * handing it to TrackingModule. The journey tracker therefore wraps or uses whichever
 * CombinedUserJourneyTracker that provider yields.
 */
package com.valbelio.itvplayer.core.domain.features.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so each get() asks the provider and the module again. Whether the result
 * is a new object is decided by the module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingModule_ProvideUserJourneyTracker$domainFactory implements Factory<UserJourneyTracker> {
  public final TrackingModule module;

  public final Provider<CombinedUserJourneyTracker> trackerProvider;

  public TrackingModule_ProvideUserJourneyTracker$domainFactory(TrackingModule module,
      Provider<CombinedUserJourneyTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UserJourneyTracker get() {
    return provideUserJourneyTracker$domain(module, trackerProvider.get());
  }

  public static TrackingModule_ProvideUserJourneyTracker$domainFactory create(TrackingModule module,
      Provider<CombinedUserJourneyTracker> trackerProvider) {
    return new TrackingModule_ProvideUserJourneyTracker$domainFactory(module, trackerProvider);
  }

  public static UserJourneyTracker provideUserJourneyTracker$domain(TrackingModule instance,
      CombinedUserJourneyTracker tracker) {
    // checkNotNullFromProvides throws instead of passing on a null returned by the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideUserJourneyTracker$domain(tracker));
  }
}
