package com.valbelio.itvplayerlibrary.tracking.pes;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * Distributes specific Tracking Event messages, such as the OpenTrackingEvent
 */
public class TrackingEventBus {

    private static final String TAG = TrackingEventBus.class.getSimpleName();

    /**
     * Created when the class loads; getInstance only hands back this one object.
     */
    @NonNull private static final TrackingEventBus INSTANCE = new TrackingEventBus();

    @NonNull private Bus ottoEventBus;

    private TrackingEventBus() {
        // ANY allows register and post from any thread; Otto delivers on the thread that posts.
        ottoEventBus = new Bus(ThreadEnforcer.ANY);
    }

    @NonNull
    public static synchronized TrackingEventBus getInstance() {
        return INSTANCE;
    }

    @NonNull
    public static TrackingEventBus newInstance() {
        // Returns a separate bus. Objects registered on the shared instance never see its posts.
        return new TrackingEventBus();
    }

    public void register(@NonNull Object object) {
        ottoEventBus.register(object);
    }

    /**
     * Unregister an object to receive bus events. This call is safe and logs a warning message
     * if invoked with an unregistered object.
     *
     * @param object the object that will stop receiving bus events
     */
    public void unregister(@NonNull Object object) {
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
        // Drops every registration at once. Subscribers must register again, and unregistering
        // them afterwards goes to the warning path.
        ottoEventBus = new Bus(ThreadEnforcer.ANY);
    }

}
