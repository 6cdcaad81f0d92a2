/*
 * Builds PlayerCoreEventsTracker objects from a user journey tracker, a session repository, a
 * MainContentPositionCalculator and a coroutine dispatcher. get() reads each of the four providers
 * once and calls newInstance, which invokes the constructor with the values in the same order. The
 * ConvivaTracker factory in this package also requests a SessionRepository. Whether both trackers
 * see the same repository is decided by the provider the graph supplies, not by either factory.
 */
package com.valbelio.itv.core.player.tracking.player;

import com.valbelio.itv.core.player.MainContentPositionCalculator;
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.tracking.pes.session.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PlayerCoreEventsTracker_Factory implements Factory<PlayerCoreEventsTracker> {
  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<MainContentPositionCalculator> calculatorProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public PlayerCoreEventsTracker_Factory(
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MainContentPositionCalculator> calculatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.calculatorProvider = calculatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PlayerCoreEventsTracker get() {
    // A provider that returns null is not checked here, and the null is passed straight into the
    // constructor.
    return newInstance(userJourneyTrackerProvider.get(), sessionRepositoryProvider.get(), calculatorProvider.get(), dispatcherProvider.get());
  }

  public static PlayerCoreEventsTracker_Factory create(
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MainContentPositionCalculator> calculatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PlayerCoreEventsTracker_Factory(userJourneyTrackerProvider, sessionRepositoryProvider, calculatorProvider, dispatcherProvider);
  }

  /**
   * Static, so callers holding ready-made values can build a tracker without wrapping them in
   * providers first.
   */
  public static PlayerCoreEventsTracker newInstance(UserJourneyTracker userJourneyTracker,
      SessionRepository sessionRepository, MainContentPositionCalculator calculator,
      CoroutineDispatcher dispatcher) {
    return new PlayerCoreEventsTracker(userJourneyTracker, sessionRepository, calculator, dispatcher);
  }
}
