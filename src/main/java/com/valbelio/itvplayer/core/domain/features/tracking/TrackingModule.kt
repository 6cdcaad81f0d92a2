/*
 * Hilt creates one CombinedUserJourneyTracker for the app and hands that same object out as both
 * the UserJourneyTracker and the UserTrackerRegistrar.
 */
package com.valbelio.itvplayer.core.domain.features.tracking

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TrackingModule {

    /**
     * Without the singleton scope, each binding below would get its own instance, and trackers
     * registered through the registrar would never see sent events.
     */
    @Provides
    @Singleton
    internal fun provideCombinedUserJourneyTracker() = CombinedUserJourneyTracker()

    @Provides
    internal fun provideUserJourneyTracker(tracker: CombinedUserJourneyTracker): UserJourneyTracker = tracker

    @Provides
    internal fun provideUserTrackerRegistrar(tracker: CombinedUserJourneyTracker): UserTrackerRegistrar = tracker
}
