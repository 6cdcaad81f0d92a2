package com.valbelio.itvplayer.utils.ongoingtimer;

import com.valbelio.itvplayer.infrastructure.streams.ObservableFactory;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public class OngoingTimerFactoryImpl implements OngoingTimerFactory {

  private final Scheduler scheduler;

  public OngoingTimerFactoryImpl(Scheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public OngoingTimer createWithMs(long intervalMs) {
    return new OngoingTimerImpl(intervalMs,
        scheduler,
        new ObservableFactory());
  }

  /**
   * Converts the interval to milliseconds and delegates to {@link #createWithMs(long)}.
   *
   * @param intervalMins the interval in minutes.
   * @return {@link OngoingTimer} instance
   */
  @Override
  public OngoingTimer createWithMins(int intervalMins) {
    // The minutes are widened to milliseconds before delegating, e.g. 5 minutes becomes 300000 ms.
    // Each timer gets its own ObservableFactory.
    return createWithMs(TimeUnit.MINUTES.toMillis(intervalMins));
  }
}
