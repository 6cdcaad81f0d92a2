/*
 * Registers one CombinedUserJourneyTracker per graph and hands that same instance out wherever a
 * UserJourneyTracker is requested.
 */
package com.valbelio.itvplayer

import com.valbelio.itvplayer.features.tracking.CombinedUserJourneyTracker
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module providing the UserJourneyTracker
 */
@Module(complete = false, library = true)
class TrackingModule {
  @Singleton
  @Provides
  internal fun provideCombinedUserJourneyTracker(): CombinedUserJourneyTracker {
    return CombinedUserJourneyTracker()
  }

  /**
   * Unscoped, but it only returns the singleton argument, so every UserJourneyTracker request gets
   * the same object.
   */
  @Provides
  internal fun provideUserJourneyTracker(combinedUserJourneyTracker: CombinedUserJourneyTracker): UserJourneyTracker {
    return combinedUserJourneyTracker
  }
}
