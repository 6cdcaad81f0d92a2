/*
 * Produces a UserTrackerRegistrar by reading a CombinedUserJourneyTracker from the provider at
 * each get() and routing it through TrackingModule.provideUserTrackerRegistrar. It is built the
 * same way as the UserJourneyTracker factory, so with a singleton-scoped provider both bindings
 * return one object.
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
class `TrackingModule_ProvideUserTrackerRegistrar$usecasesFactory`(
  @JvmField val module: TrackingModule,
  @JvmField val combinedUserJourneyTrackerProvider: Provider<CombinedUserJourneyTracker>
) : Factory<UserTrackerRegistrar> {
  override fun get(): UserTrackerRegistrar =
      `provideUserTrackerRegistrar$usecases`(module, combinedUserJourneyTrackerProvider.get())

  companion object {
    // Only stores the module and the provider; neither is called until get().
    @JvmStatic
    fun create(module: TrackingModule,
        combinedUserJourneyTrackerProvider: Provider<CombinedUserJourneyTracker>):
        `TrackingModule_ProvideUserTrackerRegistrar$usecasesFactory` =
        `TrackingModule_ProvideUserTrackerRegistrar$usecasesFactory`(module,
            combinedUserJourneyTrackerProvider)

    // checkNotNullFromProvides rejects a null result from the module method.
    @JvmStatic
    fun `provideUserTrackerRegistrar$usecases`(module: TrackingModule,
        tracker: CombinedUserJourneyTracker): UserTrackerRegistrar =
            Preconditions.checkNotNullFromProvides(module.provideUserTrackerRegistrar(tracker))
  }
}
