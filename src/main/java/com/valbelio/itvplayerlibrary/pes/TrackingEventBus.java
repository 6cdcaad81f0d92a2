/*
 * Wraps an Otto bus so tracking events can be registered for and posted from any thread. Callers
 * normally share the one instance from getInstance, while newInstance gives a separate bus whose
 * subscribers never see posts to the shared one.
 */
package com.valbelio.itvplayerlibrary.pes;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class TrackingEventBus {
    private static final String TAG = TrackingEventBus.class.getSimpleName();

    @NonNull
    private static final TrackingEventBus INSTANCE = new TrackingEventBus();

    @NonNull
    private Bus ottoEventBus;

    private TrackingEventBus() {
        ottoEventBus = new Bus(ThreadEnforcer.ANY);
    }

    @NonNull
    public static synchronized TrackingEventBus getInstance() {
        return INSTANCE;
    }

    @NonNull
    public static TrackingEventBus newInstance() {
        return new TrackingEventBus();
    }

    public void register(@NonNull Object object) {
        ottoEventBus.register(object);
    }

    public void unregister(@NonNull Object object) {
        // Otto throws for an object that is not registered; that case is logged as a warning
        // instead.
        try {
            ottoEventBus.unregister(object);
        } catch (IllegalArgumentException exception) {
            DebugLog.w(TAG, "Tried to unregister bus, but was already registered");
        }
    }

    public void post(@NonNull Object object) {
        ottoEventBus.post(object);
    }

    public void reset() {
        // Dropping the old bus drops every registration, so subscribers must register again to
        // receive later posts.
        ottoEventBus = new Bus(ThreadEnforcer.ANY);
    }

}
