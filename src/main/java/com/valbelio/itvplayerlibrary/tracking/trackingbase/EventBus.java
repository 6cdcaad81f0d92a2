package com.valbelio.itvplayerlibrary.tracking.trackingbase;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * Wrapper around the Otto event bus
 */
@Deprecated
public class EventBus{

    private static final String TAG = EventBus.class.getSimpleName();

    @NonNull
    private static final EventBus INSTANCE = new EventBus();

    /**
     * ThreadEnforcer.ANY lets callers register and post from any thread, not only the main thread.
     */
    @NonNull
    private Bus ottoEventBus = new Bus(ThreadEnforcer.ANY);

    private EventBus() {}

    /**
     * Singleton instance.
     * @return the singleton events bus
     */
    @NonNull
    public static synchronized EventBus getInstance() {
        // Always returns the same shared bus, created when the class loads.
        return INSTANCE;
    }

    /**
     * @return new Instance
     */
    @NonNull
    public static EventBus newInstance() {
        // A separate bus that shares no registrations with the singleton.
        return new EventBus();
    }

    /**
     * <p>Registers all handler methods on an object as event handlers.</p>
     *
     * @param object object whose handler methods should be registered.
     */
    public void register(@NonNull Object object) {
        ottoEventBus.register(object);
    }

    /**
     * Unregister an object. Failures to unregister are logged and ignored.
     * @param object an object to unregister
     */
    public void unregister(@NonNull Object object) {
        // Otto throws IllegalArgumentException for an object that is not registered. Catching it
        // makes a repeated unregister harmless.
        try {
            ottoEventBus.unregister(object);
        } catch (IllegalArgumentException e) {
            DebugLog.w(TAG, "Tried to unregister bus, but was already registered");
        }
    }

    /**
     * Posts an event to all registered handlers.
     * @param object an event to post to registrants
     */
    public void post(@NonNull Object object) {
        ottoEventBus.post(object);
    }

    /**
     * Recreate the otto event bus.
     */
    public void reset() {
        // Drops every registration; objects must register again to receive later posts.
        ottoEventBus = new Bus(ThreadEnforcer.ANY);
    }

}
