package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

/**
 * Listener to listen to cast device state events with no-op methods prefilled.
 */

public abstract class SimpleCastDeviceStateEventListener implements CastDeviceStateEventListener {
    /**
     * Subclasses override only the callbacks they need. Every other state change is ignored.
     */
    public void onCastDeviceAvailable() {
        // no-op
    }

    public void onCastDeviceConnected() {
        // no-op
    }

    public void onCastDeviceConnecting() {
        // no-op
    }

    public void onCastDeviceDisconnected() {
        // no-op
    }

    public void onCastDeviceNotAvailable() {
        // no-op
    }
}
