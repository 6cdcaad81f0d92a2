/*
 * Builds PesTracker objects from an event sender, time utilities, a coroutine dispatcher, an error
 * factory, a LiveElapsedDurationCounter and a logger. The providers are stored when the factory is
 * built and are only read inside get(). get() fetches all six and passes them through newInstance
 * to the PesTracker constructor. Because the factory holds the providers rather than their values,
 * it can be created before any of the six dependencies exist, as long as they are available by the
 * first get() call.
 */
package com.valbelio.itv.core.player.tracking.player;

import com.valbelio.itv.core.player.error.PlayerErrorFactory;
import com.valbelio.itv.core.player.tracking.utils.LiveElapsedDurationCounter;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.tracking.pes.PesEventSender;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PesTracker_Factory implements Factory<PesTracker> {
  public final Provider<PesEventSender> senderProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<PlayerErrorFactory> errorFactoryProvider;

  /**
   * The counter is requested on every get() like every other dependency. If its provider yields a
   * new counter each time, no two trackers built here share one.
   */
  public final Provider<LiveElapsedDurationCounter> counterProvider;

  public final Provider<Logger> loggerProvider;

  public PesTracker_Factory(Provider<PesEventSender> senderProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PlayerErrorFactory> errorFactoryProvider,
      Provider<LiveElapsedDurationCounter> counterProvider, Provider<Logger> loggerProvider) {
    this.senderProvider = senderProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorFactoryProvider = errorFactoryProvider;
    this.counterProvider = counterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PesTracker get() {
    return newInstance(senderProvider.get(), timeUtilsProvider.get(), dispatcherProvider.get(), errorFactoryProvider.get(), counterProvider.get(), loggerProvider.get());
  }

  public static PesTracker_Factory create(Provider<PesEventSender> senderProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PlayerErrorFactory> errorFactoryProvider,
      Provider<LiveElapsedDurationCounter> counterProvider, Provider<Logger> loggerProvider) {
    return new PesTracker_Factory(senderProvider, timeUtilsProvider, dispatcherProvider, errorFactoryProvider, counterProvider, loggerProvider);
  }

  public static PesTracker newInstance(PesEventSender sender, TimeUtils timeUtils,
      CoroutineDispatcher dispatcher, PlayerErrorFactory errorFactory,
      LiveElapsedDurationCounter counter, Logger logger) {
    return new PesTracker(sender, timeUtils, dispatcher, errorFactory, counter, logger);
  }
}
