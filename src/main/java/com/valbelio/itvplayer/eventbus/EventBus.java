/*
 * Wraps an Otto Bus built with ThreadEnforcer.ANY, so events may be posted from any thread, and
 * offers a shared instance plus fresh ones from newInstance. Calls are forwarded to the current
 * bus; reset replaces it with an empty bus, dropping every registration made before.
 */
package com.valbelio.itvplayer.eventbus;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 *
 * Wrapper for Otto event bus so that it can be instantiated on a per activity lifecycle basis.
 *
 */
@Deprecated
public class EventBus {
    private final static String TAG = EventBus.class.getSimpleName();
    @NonNull
    private static final EventBus INSTANCE = new EventBus();

    @NonNull
    private Bus ottoEventBus = new Bus(ThreadEnforcer.ANY);

    private EventBus() {
    }

    @NonNull
    public synchronized static EventBus getInstance() {
        return INSTANCE;
    }

    @NonNull
    public static EventBus newInstance() {
        return new EventBus();
    }

    public void register(@NonNull Object object) {
        ottoEventBus.register(object);
    }

    public void unregister(@NonNull Object object) {
        try {
            // Otto throws IllegalArgumentException for an object that is not registered; it is
            // logged as a warning instead, so repeated unregister calls do not throw.
            ottoEventBus.unregister(object);
        } catch (IllegalArgumentException e) {
            DebugLog.w(TAG, "Tried to unregister bus, but was already unregistered");
        }
    }

    public void post(@NonNull Object object) {
        ottoEventBus.post(object);
    }

    public void reset() {
        ottoEventBus = new Bus(ThreadEnforcer.ANY);
    }
}
