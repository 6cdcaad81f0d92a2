/*
 * Creates CancelSubscriptionViewModel for Dagger from a SavedStateHandle and a UserJourneyTracker.
 * create wraps two providers in a factory whose get reads both providers afresh on every call and
 * forwards the values to newInstance, which just calls the constructor; newInstance can also be
 * called directly when both values are already at hand.
 */
package com.valbelio.itvplayer.subscription.cancel;

import androidx.lifecycle.SavedStateHandle;

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancelSubscriptionViewModel_Factory implements Factory<CancelSubscriptionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public CancelSubscriptionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
  }

  @Override
  public CancelSubscriptionViewModel get() {
    // No null check is made on either value here, unlike the module-method factories, so whatever
    // the providers return goes straight to the constructor.
    return newInstance(savedStateHandleProvider.get(), userJourneyTrackerProvider.get());
  }

  public static CancelSubscriptionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    return new CancelSubscriptionViewModel_Factory(savedStateHandleProvider, userJourneyTrackerProvider);
  }

  public static CancelSubscriptionViewModel newInstance(SavedStateHandle savedStateHandle,
      UserJourneyTracker userJourneyTracker) {
    return new CancelSubscriptionViewModel(savedStateHandle, userJourneyTracker);
  }
}
