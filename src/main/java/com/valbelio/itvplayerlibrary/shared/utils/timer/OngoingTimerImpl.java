/*
 * Repeating millisecond timer that can pause and resume, driven by an RxJava interval whose ticks
 * are observed on the given scheduler. start leaves IDLE, pause leaves RUNNING, resume leaves
 * PAUSED, and stop returns to IDLE from any state. On pause the timer works out how much of the
 * current interval remains. Resume then subscribes again with that remainder as the initial delay,
 * so the tick rhythm carries on instead of restarting.
 */
package com.valbelio.itvplayerlibrary.shared.utils.timer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;

class OngoingTimerImpl implements OngoingTimer {

    @Nullable
    private OngoingTimer.Callback callback;

    @Nullable
    private Subscription subscription;

    final int intervalInMs;

    /**
     * Marks a time as not yet set. timeTillUpdateIfPausedInMs still equal to NONE means no pause
     * has happened since the last start.
     */
    private static final int NONE = -1;

    private int timeTillUpdateIfPausedInMs = NONE;
    private long lastOnTimeForUpdateCallInMs = NONE;
    private long lastResumeCallInMs = NONE;
    private long timeForNextUpdateMs = NONE;

    @NonNull
    final Scheduler scheduler;

    @NonNull
    private final ObservableWrapper observableWrapper;
    @NonNull
    private final SystemWrapper system;
    private State state = State.IDLE;

    OngoingTimerImpl(int intervalInMs,
                     Scheduler scheduler,
                     ObservableWrapper observableWrapper,
                     SystemWrapper system) {
        this.intervalInMs = intervalInMs;
        this.scheduler = scheduler;
        this.observableWrapper = observableWrapper;
        this.system = system;
    }

    @Override
    public void start(@NonNull OngoingTimer.Callback callback) {
        this.callback = callback;
        // The callback is stored even when starting is refused, so calling start on a running
        // timer swaps the callback in place. Start is also refused while paused; call resume or
        // stop first.
        if (canNotBeStarted()) {
            return;
        }
        state = State.RUNNING;
        Observable<Long> observable = observableWrapper.interval(intervalInMs, TimeUnit.MILLISECONDS);
        subscribe(observable);
        // Records when the first tick is expected, for pause to measure against; for example, a
        // start at 1000 with a 500 ms interval gives 1500.
        updateTimeForNexUpdate(intervalInMs);
    }

    private boolean canNotBeStarted() {
        return subscription != null || state != State.IDLE;
    }

    private void subscribe(Observable<Long> observable) {
        subscription = observable
                .observeOn(scheduler)
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long tick) {
                        if (callback != null) {
                            callback.onTimeForUpdate();
                            // Moves the expected next tick to one interval from now and notes this
                            // tick's time, so a later pause can tell whether a tick followed the
                            // last resume.
                            updateTimeForNexUpdate(intervalInMs);
                            lastOnTimeForUpdateCallInMs = system.currentTimeMillis();
                        }
                    }
                });
    }

    @Override
    public void pause() {
        if (canNotBePaused()) {
            return;
        }
        state = State.PAUSED;
        clearSubscription();
        updateTimeLeftTillNextUpdate();
    }

    private boolean canNotBePaused() {
        return state != State.RUNNING;
    }

    /**
     * Example with a 500 ms interval: a start at 1000 and a pause at 1300 leave 200 (the first
     * branch). A resume at 2000 and a pause at 2100 leave 200 minus 100, which is 100 (the last
     * branch). If a tick at 2200 sets the expected tick to 2700, a pause at 2400 leaves 300 (the
     * middle branch).
     */
    private void updateTimeLeftTillNextUpdate() {
        if (isFirstUpdateSinceStart()) {
            timeTillUpdateIfPausedInMs = (int) (timeForNextUpdateMs - getCurrentTime());
        } else if (hasUpdatedSinceLastResume()) {
            timeTillUpdateIfPausedInMs = (int) (timeForNextUpdateMs - getCurrentTime());
        } else {
            timeTillUpdateIfPausedInMs -= getCurrentTime() - lastResumeCallInMs;
        }
    }

    private boolean hasUpdatedSinceLastResume() {
        return lastOnTimeForUpdateCallInMs > lastResumeCallInMs;
    }

    private boolean isFirstUpdateSinceStart() {
        return timeTillUpdateIfPausedInMs == NONE;
    }

    private long getCurrentTime() {
        return system.currentTimeMillis();
    }

    @Override
    public void resume(@NonNull OngoingTimer.Callback callback) {
        // A paused timer keeps its original callback, because the argument is used only when the
        // timer is idle and resume acts as start.
        if (isNotStarted()) {
            start(callback);
            return;
        }
        if (canNotBeResumed()) {
            return;
        }
        state = State.RUNNING;
        updateTimeOfLastResume();
        // The remainder sets both the expected tick time and the initial delay; after that, ticks
        // follow every full interval.
        updateTimeForNexUpdate(timeTillUpdateIfPausedInMs);
        Observable<Long> observable = observableWrapper
                .interval(timeTillUpdateIfPausedInMs, intervalInMs, TimeUnit.MILLISECONDS);
        subscribe(observable);
    }

    private boolean isNotStarted() {
        return state == State.IDLE;
    }

    private boolean canNotBeResumed() {
        return state != State.PAUSED;
    }

    private void updateTimeForNexUpdate(int timToAddToCurrentTimeMs) {
        timeForNextUpdateMs = getCurrentTime() + timToAddToCurrentTimeMs;
    }

    private void updateTimeOfLastResume() {
        lastResumeCallInMs = system.currentTimeMillis();
    }

    @Override
    public void stop() {
        clearSubscription();
        // The markers go back to NONE so the next pause counts as the first since start; the
        // expected tick time is left as is because start overwrites it.
        timeTillUpdateIfPausedInMs = NONE;
        lastOnTimeForUpdateCallInMs = NONE;
        lastResumeCallInMs = NONE;
        state = State.IDLE;
    }

    /**
     * Unsubscribes only if still active but always drops the reference, which canNotBeStarted
     * checks.
     */
    private void clearSubscription() {
        if (isSubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }

    private boolean isSubscribed() {
        return subscription != null && !subscription.isUnsubscribed();
    }

    enum State {
        IDLE,
        RUNNING,
        PAUSED
    }

}
