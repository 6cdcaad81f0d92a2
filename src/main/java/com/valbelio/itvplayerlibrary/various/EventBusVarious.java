package com.valbelio.itvplayerlibrary.various;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * A wrapper of <code>OttoEventBus</code> so that a reference can be kept. This allows
 * multiple producers to produce events on this event bus. And consumers can register
 * to hear the events that these producers create.
 *
 *
 */
@Deprecated
public class EventBusVarious {

    private static final String TAG = EventBusVarious.class.getSimpleName();

    @NonNull
    private final static EventBusVarious INSTANCE = new EventBusVarious();

    @NonNull
    private Bus ottoEventBus;

    private EventBusVarious() {
        // ThreadEnforcer.ANY lets register and post run from any thread; Otto calls subscribers on
        // the posting thread.
        ottoEventBus = new Bus(ThreadEnforcer.ANY);
    }

    @NonNull
    public static synchronized EventBusVarious getInstance() {
        return INSTANCE;
    }

    /**
     * A bus separate from the shared INSTANCE; events posted on one are not seen by the other.
     */
    @NonNull
    public static EventBusVarious newInstance() {
        return new EventBusVarious();
    }

    public void register(@NonNull final Object object) {
        ottoEventBus.register(object);
    }

    public void unregister(@NonNull final Object object) {
        // Otto throws IllegalArgumentException for an object that is not registered. Catching it
        // makes repeated unregister calls harmless.
        try {
            ottoEventBus.unregister(object);
        } catch (IllegalArgumentException e) {
            // Object must have already been unregistered
            DebugLog.w(TAG, "Tried to unregister bus, but was already registered");
        }
    }

    public void post(@NonNull final Object object) {
        ottoEventBus.post(object);
    }
    
    public void reset() {
        // All existing registrations are dropped; subscribers must register again to receive
        // events.
        ottoEventBus = new Bus(ThreadEnforcer.ANY);
    }
}
