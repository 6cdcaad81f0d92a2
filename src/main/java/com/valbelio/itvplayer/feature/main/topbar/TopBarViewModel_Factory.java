/*
 * Builds TopBarViewModel for Dagger from a UserRepository and a UserJourneyTracker. The
 * constructor stores both providers, get() resolves them, and newInstance performs the actual
 * construction. No scope is recorded, so each request produces a separate view model.
 */
package com.valbelio.itvplayer.feature.main.topbar;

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
public final class TopBarViewModel_Factory implements Factory<TopBarViewModel> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public TopBarViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
  }

  @Override
  public TopBarViewModel get() {
    // Java evaluates the arguments left to right, so the repository is resolved before the
    // tracker. Both are re-fetched on every call, never cached here.
    return newInstance(userRepositoryProvider.get(), userJourneyTrackerProvider.get());
  }

  public static TopBarViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    return new TopBarViewModel_Factory(userRepositoryProvider, userJourneyTrackerProvider);
  }

  /**
   * The argument order must match the TopBarViewModel constructor: repository first, then tracker.
   * Neither argument is null-checked here.
   */
  public static TopBarViewModel newInstance(UserRepository userRepository,
      UserJourneyTracker userJourneyTracker) {
    return new TopBarViewModel(userRepository, userJourneyTracker);
  }
}
