/*
 * Creates EpisodePageImpressionTracker objects from a UserJourneyTracker and a UserRepository,
 * each taken from its provider when get() runs. The constructor and create() only store the
 * providers. newInstance() performs the construction and can be called directly by code that
 * already has both dependencies.
 */
package com.valbelio.itvplayer.feature.episode;

import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.repositories.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpisodePageImpressionTracker_Factory implements Factory<EpisodePageImpressionTracker> {
  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public EpisodePageImpressionTracker_Factory(
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // The journey tracker is resolved first, then the user repository; no result is kept, so each
  // call produces a separate tracker.
  @Override
  public EpisodePageImpressionTracker get() {
    return newInstance(userJourneyTrackerProvider.get(), userRepositoryProvider.get());
  }

  public static EpisodePageImpressionTracker_Factory create(
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EpisodePageImpressionTracker_Factory(userJourneyTrackerProvider, userRepositoryProvider);
  }

  // Calls the constructor directly and applies no null check to either argument.
  public static EpisodePageImpressionTracker newInstance(UserJourneyTracker userJourneyTracker,
      UserRepository userRepository) {
    return new EpisodePageImpressionTracker(userJourneyTracker, userRepository);
  }
}
