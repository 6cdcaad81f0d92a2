/*
 * Wraps an Otto bus built with ThreadEnforcer.ANY, so registering and posting are not tied to one
 * thread. getInstance returns one shared bus, while newInstance gives an independent one. After
 * reset, earlier subscribers stay on the discarded bus and receive nothing further.
 */
package com.valbelio.itvplayerlibrary.trackingbase;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

@Deprecated
public class EventBus {
    private static final String TAG = EventBus.class.getSimpleName();
    @NonNull
    private static final EventBus INSTANCE = new EventBus();
    @NonNull
    private Bus ottoEventBus;


    private EventBus() {
        ottoEventBus = new Bus(ThreadEnforcer.ANY);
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
        // Otto throws IllegalArgumentException for an object it does not hold; it is logged and
        // swallowed, so repeated unregistering does no harm.
        try {
            ottoEventBus.unregister(object);
        } catch (IllegalArgumentException e) {
            DebugLog.w(TAG, "Tried to unregister bus, but was already registered");
        }
    }

    public void post(@NonNull Object object) {
        ottoEventBus.post(object);
    }

    public void reset() {
        ottoEventBus = new Bus(ThreadEnforcer.ANY);
    }
}
