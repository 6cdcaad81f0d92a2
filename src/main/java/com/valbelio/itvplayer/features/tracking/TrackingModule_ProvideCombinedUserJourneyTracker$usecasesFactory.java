/*
 * A Dagger factory for the tracking module's CombinedUserJourneyTracker binding. get() builds a
 * tracker directly rather than calling a method on the stored module.
 */
package com.valbelio.itvplayer.features.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope named here applies at the component level. Calling get() on this factory by
 * itself still constructs a new tracker every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackingModule_ProvideCombinedUserJourneyTracker$usecasesFactory implements Factory<CombinedUserJourneyTracker> {
  public final TrackingModule module;

  public TrackingModule_ProvideCombinedUserJourneyTracker$usecasesFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public CombinedUserJourneyTracker get() {
    return provideCombinedUserJourneyTracker$usecases(module);
  }

  public static TrackingModule_ProvideCombinedUserJourneyTracker$usecasesFactory create(
      TrackingModule module) {
    return new TrackingModule_ProvideCombinedUserJourneyTracker$usecasesFactory(module);
  }

  /**
   * Ignores the module argument and calls the tracker's no-argument constructor, so the module's
   * state has no effect on the result. The null check can never fail on the result of new.
   */
  public static CombinedUserJourneyTracker provideCombinedUserJourneyTracker$usecases(
      @SuppressWarnings("unused") TrackingModule instance) {
    return Preconditions.checkNotNullFromProvides(new CombinedUserJourneyTracker());
  }
}
