/*
 * Builds BottomNavViewModel for Dagger from one injected UserJourneyTracker. The provider is kept
 * and read on each get(), while newInstance lets callers that already hold a tracker skip the
 * provider. No scope is recorded, so each request yields a separate view model.
 */
package com.valbelio.itvplayer.feature.main;

import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomNavViewModel_Factory implements Factory<BottomNavViewModel> {
  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public BottomNavViewModel_Factory(Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
  }

  @Override
  public BottomNavViewModel get() {
    // The tracker is fetched from its provider on every call. Each view model therefore gets
    // whatever instance that provider returns at that moment.
    return newInstance(userJourneyTrackerProvider.get());
  }

  public static BottomNavViewModel_Factory create(
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    return new BottomNavViewModel_Factory(userJourneyTrackerProvider);
  }

  /**
   * This is the direct path when a tracker is already resolved. It does no null check on the
   * argument.
   */
  public static BottomNavViewModel newInstance(UserJourneyTracker userJourneyTracker) {
    return new BottomNavViewModel(userJourneyTracker);
  }
}
