package com.valbelio.itv.feature.postcode;

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.repositories.PostcodeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PostcodeEditViewModel_Factory implements Factory<PostcodeEditViewModel> {
  public final Provider<PostcodeRepository> postcodeRepositoryProvider;

  /**
   * Both dispatcher providers have the type CoroutineDispatcher, so only their position tells them
   * apart. Swapping them still compiles but hands each dispatcher to the other constructor slot.
   */
  public final Provider<CoroutineDispatcher> firstCoroutineDispatcherProvider;

  public final Provider<CoroutineDispatcher> secondCoroutineDispatcherProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public PostcodeEditViewModel_Factory(Provider<PostcodeRepository> postcodeRepositoryProvider,
      Provider<CoroutineDispatcher> firstCoroutineDispatcherProvider,
      Provider<CoroutineDispatcher> secondCoroutineDispatcherProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    this.postcodeRepositoryProvider = postcodeRepositoryProvider;
    this.firstCoroutineDispatcherProvider = firstCoroutineDispatcherProvider;
    this.secondCoroutineDispatcherProvider = secondCoroutineDispatcherProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
  }

  @Override
  public PostcodeEditViewModel get() {
    // The first dispatcher must stay second in this list and the second dispatcher third, matching
    // the PostcodeEditViewModel constructor. Each call resolves every provider again and builds a
    // new view model.
    return newInstance(postcodeRepositoryProvider.get(), firstCoroutineDispatcherProvider.get(), secondCoroutineDispatcherProvider.get(), userJourneyTrackerProvider.get());
  }

  public static PostcodeEditViewModel_Factory create(
      Provider<PostcodeRepository> postcodeRepositoryProvider,
      Provider<CoroutineDispatcher> firstCoroutineDispatcherProvider,
      Provider<CoroutineDispatcher> secondCoroutineDispatcherProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    return new PostcodeEditViewModel_Factory(postcodeRepositoryProvider, firstCoroutineDispatcherProvider, secondCoroutineDispatcherProvider, userJourneyTrackerProvider);
  }

  public static PostcodeEditViewModel newInstance(PostcodeRepository postcodeRepository,
      CoroutineDispatcher firstCoroutineDispatcher, CoroutineDispatcher secondCoroutineDispatcher,
      UserJourneyTracker userJourneyTracker) {
    return new PostcodeEditViewModel(postcodeRepository, firstCoroutineDispatcher, secondCoroutineDispatcher, userJourneyTracker);
  }
}
