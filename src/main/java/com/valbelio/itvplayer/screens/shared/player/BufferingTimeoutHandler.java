package com.valbelio.itvplayer.screens.shared.player;

import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Handles timeouts for buffered video.  Provides an {@link Observable} that observes buffering and
 * notifies with {@link Subscriber#onNext} if the cumulative time of the buffering state exceeds
 * 5secs.
 * <p>A playing event stops the buffer counter, an idle event resets the cumulative buffer time.
 * <p>Once the player event stream completes the {@link Observable} terminates with
 * {@link Subscriber#onCompleted()}
 */
@Deprecated
class BufferingTimeoutHandler {


    /**
     * Limit in milliseconds. It is compared against the summed buffering time, not against any
     * single stall.
     */
    private static final int CUMULATIVE_BUFFER_LIMIT = 5000;
    private static final int POLL_INTERVAL = 250;

    static final String TAG = BufferingTimeoutHandler.class.getSimpleName();

    /**
     * Buffering time in milliseconds, kept per handler. Only an idle event clears it, so separate
     * stalls during playback add up.
     */
    long cumulativeBufferTime;

    final Observable<PlayerEvent> eventObservable;

    BufferingTimeoutHandler(Observable<PlayerEvent> eventObservable) {
        this.eventObservable = eventObservable;
    }

    /**
     * Sets up an {@link Observable} that emits if the cumulative <code>PLAYER_BUFFERING</code>
     * state exceeds {@link #CUMULATIVE_BUFFER_LIMIT}
     *
     * @return An Observable for which subscribers can register to be called if the
     * buffering timeout limit has been reached, will terminate when the player events complete
     */
    Observable<Void> createTimeoutReachedObservable() {
        return Observable.create(new Observable.OnSubscribe<Void>() {

            // Holds only the latest counter. It belongs to the OnSubscribe, so every subscriber to
            // the returned observable shares it.
            private Subscription bufferTimeoutSubscription;

            @Override
            public void call(Subscriber<? super Void> subscriber) {
                eventObservable
                        .subscribe(state -> {
                            switch (state.getEventType()) {
                                case PLAYER_IDLE:
                                    DebugLog.d(TAG, "Received player idle event, resetting cumulative buffer time");
                                    // Playing events do not clear the total, so only idle starts a
                                    // fresh budget.
                                    cumulativeBufferTime = 0;
                                    break;
                                case PLAYER_BUFFERING:
                                    DebugLog.d(TAG, "Received player buffering event, started buffer counter");
                                    // Each buffering event starts a new counter that continues
                                    // from the stored total rather than from zero.
                                    if (bufferTimeoutSubscription != null && !bufferTimeoutSubscription.isUnsubscribed()) {
                                        bufferTimeoutSubscription.unsubscribe();
                                    }
                                    bufferTimeoutSubscription = createBufferTimeoutObservable()
                                            .subscribe(b -> subscriber.onNext(null));
                                    break;
                                case PLAYER_PLAYING:
                                    DebugLog.d(TAG, "Received player playing event, stopped buffer counter.  Cumulative buffering is " + cumulativeBufferTime);
                                    if (bufferTimeoutSubscription != null && !bufferTimeoutSubscription.isUnsubscribed()) {
                                        bufferTimeoutSubscription.unsubscribe();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }, throwable -> {}, () -> {
                            // Completing the player event stream completes this observable and
                            // stops any running counter.
                            subscriber.onCompleted();
                            if (bufferTimeoutSubscription != null) {
                                bufferTimeoutSubscription.unsubscribe();
                            }
                        });
            }
        });
    }

    /**
     * Helper method for generating an observable which will return a value once cumulative buffer time
     * exceeds <code>CUMULATIVE_BUFFER_LIMIT</code>
     *
     * @return Observable to listen on but with assigned {@link rx.Scheduler}s
     */
    final Observable<Long> createBufferTimeoutObservable() {
        // Counts 250 ms ticks rather than measuring elapsed time. The filter is strict, so
        // starting from zero it emits on the 21st tick (5250 > 5000). take(1) then ends that
        // counter. The increment runs after observeOn, so it happens on the main thread.
        return Observable.interval(POLL_INTERVAL, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(n -> cumulativeBufferTime += POLL_INTERVAL)
                .filter(n -> cumulativeBufferTime > CUMULATIVE_BUFFER_LIMIT)
                .take(1)
                .doOnNext(n -> DebugLog.d(TAG, "Cumulative buffer time limit reached"));
    }
}
