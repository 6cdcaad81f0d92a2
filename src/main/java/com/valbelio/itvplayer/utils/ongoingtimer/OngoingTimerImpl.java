/*
 * Runs a repeating callback on the injected scheduler. start subscribes to an interval Observable
 * from the ObservableFactory, and each tick calls the stored callback. stop disposes the
 * subscription and returns the state to IDLE. The state and the subscription together prevent a
 * second, parallel subscription.
 */
package com.valbelio.itvplayer.utils.ongoingtimer;

import com.valbelio.itvplayer.infrastructure.streams.ObservableFactory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * OngoingTimer driven by an interval Observable from the {@link ObservableFactory}.
 *
 */
class OngoingTimerImpl implements OngoingTimer {

  @NotNull
  private final Scheduler scheduler;
  @NotNull
  private final ObservableFactory observableFactory;
  private final long intervalInMs;

  @Nullable
  private Callback callback;

  private Disposable subscription;

  OngoingTimerImpl(long intervalInMs, @NotNull Scheduler scheduler,
                   @NotNull ObservableFactory observableFactory) {
    this.intervalInMs = intervalInMs;
    this.scheduler = scheduler;
    this.observableFactory = observableFactory;
  }

  enum State {
    IDLE,
    RUNNING;
  }

  private State state = State.IDLE;

  /**
   * Starts the timer.
   *
   * @param callback that will be run on update.
   */
  @Override
  public void start(@NotNull Callback callback) {
    // The callback is stored before the guard, so calling start while running swaps in the new
    // callback without resubscribing.
    this.callback = callback;
    if (canNotBeStarted()) {
      return;
    }
    state = State.RUNNING;
    subscribe(observableFactory.interval(intervalInMs, TimeUnit.MILLISECONDS));
  }

  private boolean canNotBeStarted() {
    // Either a live subscription or RUNNING state blocks a restart; stop clears both.
    return subscription != null || state != State.IDLE;
  }

  /**
   * Subscribes to an Observable.
   *
   * @param observable Observable.
   */
  private void subscribe(Observable<Long> observable) {
    // observeOn moves each tick onto the injected scheduler before the callback runs.
    subscription = observable.observeOn(scheduler).subscribe(new Consumer<Long>() {
      @Override
      public void accept(@NonNull Long tick) throws Exception {
        if (callback != null) {
          callback.onTimeForUpdate();
        }
      }
    }, new Consumer<Throwable>() {
      // After an error the interval ends, but state stays RUNNING and start is refused until stop
      // is called.
      @Override
      public void accept(@NonNull Throwable throwable) throws Exception {
        // Errors are ignored.
      }
    });
  }

  /**
   * Stops the timer.
   */
  @Override
  public void stop() {
    clearSubscription();
    state = State.IDLE;
  }

  private void clearSubscription() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
    // Nulling after disposal is what lets canNotBeStarted permit a later start.
    subscription = null;
  }
}
