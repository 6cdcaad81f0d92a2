/*
 * Produces a UserJourneyTracker for the dependency graph: get() takes a CombinedUserJourneyTracker
 * from the held provider and passes it through TrackingModule.provideUserJourneyTracker, which
 * casts it. The factory caches nothing, so whether callers share one tracker depends on the
 * provider's scope.
 */
package com.valbelio.itvplayer.features.tracking

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class `TrackingModule_ProvideUserJourneyTracker$usecasesFactory`(
  @JvmField val module: TrackingModule,
  @JvmField val combinedUserJourneyTrackerProvider: Provider<CombinedUserJourneyTracker>
) : Factory<UserJourneyTracker> {
  /**
   * The provider is read on each call, not at construction.
   */
  override fun get(): UserJourneyTracker =
      `provideUserJourneyTracker$usecases`(module, combinedUserJourneyTrackerProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TrackingModule,
        combinedUserJourneyTrackerProvider: Provider<CombinedUserJourneyTracker>):
        `TrackingModule_ProvideUserJourneyTracker$usecasesFactory` =
        `TrackingModule_ProvideUserJourneyTracker$usecasesFactory`(module,
            combinedUserJourneyTrackerProvider)

    // Throws if the module returns null, so the binding never yields null.
    @JvmStatic
    fun `provideUserJourneyTracker$usecases`(module: TrackingModule,
        tracker: CombinedUserJourneyTracker): UserJourneyTracker =
            Preconditions.checkNotNullFromProvides(module.provideUserJourneyTracker(tracker))
  }
}
