/*
 * Creates PostcodeEditViewModel instances from six dependencies: saved state, a postcode
 * repository, a validator, two coroutine dispatchers and a journey tracker. Providers are stored
 * at construction or through create, resolved only in get(), and passed to newInstance, which
 * calls the view model constructor.
 */
package com.valbelio.itv.feature.postcode;

import androidx.lifecycle.SavedStateHandle;

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.repositories.PostcodeRepository;
import com.valbelio.itvplayer.features.uservalidation.postcode.PostcodeValidator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PostcodeEditViewModel_Factory implements Factory<PostcodeEditViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PostcodeRepository> postcodeRepositoryProvider;

  public final Provider<PostcodeValidator> postcodeValidatorProvider;

  /**
   * Both dispatcher providers have the same type, so the compiler cannot tell them apart; which
   * one counts as first is set only by argument position in each method below.
   */
  public final Provider<CoroutineDispatcher> firstCoroutineDispatcherProvider;

  public final Provider<CoroutineDispatcher> secondCoroutineDispatcherProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  /**
   * Keeps the providers without calling any of them, so no dependency is resolved until get()
   * runs.
   */
  public PostcodeEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PostcodeRepository> postcodeRepositoryProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider,
      Provider<CoroutineDispatcher> firstCoroutineDispatcherProvider,
      Provider<CoroutineDispatcher> secondCoroutineDispatcherProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.postcodeRepositoryProvider = postcodeRepositoryProvider;
    this.postcodeValidatorProvider = postcodeValidatorProvider;
    this.firstCoroutineDispatcherProvider = firstCoroutineDispatcherProvider;
    this.secondCoroutineDispatcherProvider = secondCoroutineDispatcherProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
  }

  @Override
  public PostcodeEditViewModel get() {
    // The first dispatcher must stay fourth in this list and the second dispatcher fifth, matching
    // the PostcodeEditViewModel constructor. Each call resolves every provider again and builds a
    // new view model.
    return newInstance(savedStateHandleProvider.get(), postcodeRepositoryProvider.get(), postcodeValidatorProvider.get(), firstCoroutineDispatcherProvider.get(), secondCoroutineDispatcherProvider.get(), userJourneyTrackerProvider.get());
  }

  /**
   * A static wrapper over the constructor. The two dispatcher providers must be passed in the same
   * first-then-second order the constructor expects, since swapping them still compiles.
   */
  public static PostcodeEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PostcodeRepository> postcodeRepositoryProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider,
      Provider<CoroutineDispatcher> firstCoroutineDispatcherProvider,
      Provider<CoroutineDispatcher> secondCoroutineDispatcherProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    return new PostcodeEditViewModel_Factory(savedStateHandleProvider, postcodeRepositoryProvider, postcodeValidatorProvider, firstCoroutineDispatcherProvider, secondCoroutineDispatcherProvider, userJourneyTrackerProvider);
  }

  /**
   * Bypasses providers, so callers pass ready objects, for example a SavedStateHandle they built
   * themselves. The dispatchers again go fourth and fifth, and a swap silently hands each
   * dispatcher to the other constructor parameter.
   */
  public static PostcodeEditViewModel newInstance(SavedStateHandle savedStateHandle,
      PostcodeRepository postcodeRepository, PostcodeValidator postcodeValidator,
      CoroutineDispatcher firstCoroutineDispatcher, CoroutineDispatcher secondCoroutineDispatcher,
      UserJourneyTracker userJourneyTracker) {
    return new PostcodeEditViewModel(savedStateHandle, postcodeRepository, postcodeValidator, firstCoroutineDispatcher, secondCoroutineDispatcher, userJourneyTracker);
  }
}
