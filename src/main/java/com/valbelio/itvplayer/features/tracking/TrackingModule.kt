/*
 * Creates one singleton CombinedUserJourneyTracker and hands that same instance out as both
 * UserJourneyTracker and UserTrackerRegistrar, so the code that registers trackers and the code
 * that sends events share one object.
 */
package com.valbelio.itvplayer.features.tracking

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class TrackingModule {

    @Provides
    @Singleton
    internal fun provideCombinedUserJourneyTracker() = CombinedUserJourneyTracker()

    /**
     * This binding is unscoped, but it only casts the singleton it is given.
     */
    @Provides
    internal fun provideUserJourneyTracker(combinedUserJourneyTracker: CombinedUserJourneyTracker) = combinedUserJourneyTracker as UserJourneyTracker

    @Provides
    internal fun provideUserTrackerRegistrar(combinedUserJourneyTracker: CombinedUserJourneyTracker) = combinedUserJourneyTracker as UserTrackerRegistrar

}
