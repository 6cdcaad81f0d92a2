/*
 * Turns each CastState change from the CastContext into device availability and connection
 * callbacks. One state can fire several callbacks. CONNECTED gives available then connected, and
 * NOT_CONNECTED gives available then disconnected. CONNECTING gives only available, and
 * NO_DEVICES_AVAILABLE gives not available then disconnected. The state listener is registered in
 * the constructor and removed in teardown.
 */
package com.valbelio.itvplayer.cast.eventdispatchers;

import com.valbelio.itvplayer.cast.CastContext;
import com.valbelio.itvplayer.cast.CastState;
import com.valbelio.itvplayer.cast.CastStateListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Listens to changes to cast state ({@link CastState}) and notifies listeners
 *
 */

public class CastDeviceStateEventDispatcher {

    public final Set<CastDeviceStateEventListener> listeners = new HashSet<>();
    /**
     * Holds the state listener so that teardown can remove the same instance that was registered.
     */
    CastStateListener castStateListener;
    private final CastContext castContext;

    public CastDeviceStateEventDispatcher(CastContext castContext) {
        this.castContext = castContext;
        // Must run before addCastStateListener, because the field is null until it is built here.
        createCastStateListener();
        castContext.addCastStateListener(castStateListener);
    }

    private void createCastStateListener() {
        // The four checks are independent, so one state is tested against every callback in the
        // fixed order available, not available, connected, disconnected.
        castStateListener = castState -> {
            if (isCastAvailable(castState)) {
                for (CastDeviceStateEventListener listener : listeners) {
                    listener.onCastDeviceAvailable();
                }
            }

            if (isCastNotAvailable(castState)) {
                for (CastDeviceStateEventListener listener : listeners) {
                    listener.onCastDeviceNotAvailable();
                }
            }

            if (isCastConnected(castState)) {
                for (CastDeviceStateEventListener listener : listeners) {
                    listener.onCastDeviceConnected();
                }
            }

            if (isCastDisconnected(castState)) {
                for (CastDeviceStateEventListener listener : listeners) {
                    listener.onCastDeviceDisconnected();
                }
            }
        };
    }

    private boolean isCastAvailable(CastState castState) {
        // Any state other than NO_DEVICES_AVAILABLE that is listed here means a device can be
        // reached.
        return castState == CastState.CONNECTED || castState == CastState.CONNECTING
                || castState == CastState.NOT_CONNECTED;
    }

    private boolean isCastNotAvailable(CastState castState) {
        return castState == CastState.NO_DEVICES_AVAILABLE;
    }

    private boolean isCastConnected(CastState castState) {
        return castState == CastState.CONNECTED;
    }

    private boolean isCastDisconnected(CastState castState) {
        // NO_DEVICES_AVAILABLE counts as disconnected as well as not available.
        return castState == CastState.NOT_CONNECTED || castState == CastState.NO_DEVICES_AVAILABLE;
    }

    public void addListener(CastDeviceStateEventListener castDeviceStateEventListener) {
        listeners.add(castDeviceStateEventListener);
    }

    public void teardown() {
        // Removing the listener first stops new callbacks before the listener set is emptied.
        castContext.removeCastStateListener(castStateListener);
        listeners.clear();
    }

    public void removeListener(CastDeviceStateEventListener listener) {
        if(listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }
}
