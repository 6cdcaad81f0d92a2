/*
 * Turns each CastState change reported by a CastContext into calls on the registered
 * CastDeviceStateEventListeners. The constructor builds one CastStateListener and registers it
 * with the context straight away, so events flow from construction until teardown unregisters it
 * and drops all listeners. One state can fire several callbacks, always in this order: available,
 * not available, connecting, connected, disconnected.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

import androidx.annotation.NonNull;

import com.valbelio.itvplayer.ui.common.legacy.cast.CastContext;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastState;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastStateListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Dispatches events about the state of a cast device, e.g. the device is connected or disconnected.
 */
public class CastDeviceStateEventDispatcher {

    private final CastContext castContext;
    /**
     * A set, so a listener added twice is notified once; HashSet iteration order is undefined, so
     * listeners must not rely on being called in a given order.
     */
    private final Set<CastDeviceStateEventListener> listeners;
    private CastStateListener castStateListener;

    public CastDeviceStateEventDispatcher(CastContext castContext) {
        this.listeners = new HashSet<>();
        this.castContext = castContext;
        // Must run before the next line, because it assigns castStateListener; without it a null
        // listener would be registered.
        createCastStateListener();
        castContext.addCastStateListener(castStateListener);
    }

    /**
     * Adds a listener to listen to cast device state events.
     *
     * @param listener the listener
     */
    public void addListener(@NonNull CastDeviceStateEventListener listener) {
        listeners.add(listener);
    }

    private void createCastStateListener() {
        castStateListener = new CastStateListener() {
            @Override
            public void onCastStateChanged(CastState newState) {
                // These are independent ifs, not else-if, so one state can fire two callbacks:
                // CONNECTED fires available then connected, NOT_CONNECTED fires available then
                // disconnected, and NO_DEVICES_AVAILABLE fires not available then disconnected.
                if (isCastAvailable(newState)) {
                    for (CastDeviceStateEventListener listener : listeners) {
                        listener.onCastDeviceAvailable();
                    }
                }
                if (isCastNotAvailable(newState)) {
                    for (CastDeviceStateEventListener listener : listeners) {
                        listener.onCastDeviceNotAvailable();
                    }
                }
                if (isCastConnecting(newState)) {
                    for (CastDeviceStateEventListener listener : listeners) {
                        listener.onCastDeviceConnecting();
                    }
                }
                if (isCastConnected(newState)) {
                    for (CastDeviceStateEventListener listener : listeners) {
                        listener.onCastDeviceConnected();
                    }
                }
                if (isCastDisconnected(newState)) {
                    for (CastDeviceStateEventListener listener : listeners) {
                        listener.onCastDeviceDisconnected();
                    }
                }
            }
        };
    }

    private boolean isCastAvailable(@NonNull CastState state) {
        return state == CastState.CONNECTED
                || state == CastState.CONNECTING
                || state == CastState.NOT_CONNECTED;
    }

    private boolean isCastConnected(@NonNull CastState state) {
        return state == CastState.CONNECTED;
    }

    private boolean isCastConnecting(@NonNull CastState state) {
        return state == CastState.CONNECTING;
    }

    private boolean isCastDisconnected(@NonNull CastState state) {
        return state == CastState.NOT_CONNECTED
                || state == CastState.NO_DEVICES_AVAILABLE;
    }

    private boolean isCastNotAvailable(@NonNull CastState state) {
        return state == CastState.NO_DEVICES_AVAILABLE;
    }

    /**
     * Removes a listener to listen to cast device state events
     *
     * @param listener the listener
     */
    public void removeListener(@NonNull CastDeviceStateEventListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Removes the registered cast state listener and clears all listeners added to this dispatcher.
     */
    public void teardown() {
        // Removes the same instance the constructor registered; no method here registers it again,
        // so the dispatcher is finished after this call.
        castContext.removeCastStateListener(castStateListener);
        listeners.clear();
    }
}
