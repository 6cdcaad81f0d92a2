/*
 * Supplies the CombinedUserJourneyTracker by delegating to TrackingModule. The journey tracker
 * factory and the registrar factory both take this tracker through a Provider as their shared
 * input.
 */
package com.valbelio.itvplayer.core.domain.features.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded here only as metadata. get() calls the module every time, so a
 * single shared tracker depends on whoever holds this factory caching its result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackingModule_ProvideCombinedUserJourneyTracker$domainFactory implements Factory<CombinedUserJourneyTracker> {
  public final TrackingModule module;

  public TrackingModule_ProvideCombinedUserJourneyTracker$domainFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public CombinedUserJourneyTracker get() {
    return provideCombinedUserJourneyTracker$domain(module);
  }

  public static TrackingModule_ProvideCombinedUserJourneyTracker$domainFactory create(
      TrackingModule module) {
    return new TrackingModule_ProvideCombinedUserJourneyTracker$domainFactory(module);
  }

  public static CombinedUserJourneyTracker provideCombinedUserJourneyTracker$domain(
      TrackingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCombinedUserJourneyTracker$domain());
  }
}
