/*
 * Supplies LiveImpressionTracker instances: the factory holds a UserJourneyTracker provider, and
 * each get call resolves a tracker from it and passes it to newInstance, which calls the
 * LiveImpressionTracker constructor.
 */
package com.valbelio.itvplayer.feature.live;

import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveImpressionTracker_Factory implements Factory<LiveImpressionTracker> {
  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public LiveImpressionTracker_Factory(Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
  }

  @Override
  public LiveImpressionTracker get() {
    // No instance is cached here, so each call returns a new LiveImpressionTracker; whether these
    // share one UserJourneyTracker depends only on what the provider returns.
    return newInstance(userJourneyTrackerProvider.get());
  }

  public static LiveImpressionTracker_Factory create(
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    return new LiveImpressionTracker_Factory(userJourneyTrackerProvider);
  }

  public static LiveImpressionTracker newInstance(UserJourneyTracker userJourneyTracker) {
    return new LiveImpressionTracker(userJourneyTracker);
  }
}
