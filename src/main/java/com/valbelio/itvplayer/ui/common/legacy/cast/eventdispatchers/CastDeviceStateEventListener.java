package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

/**
 * Used to be notified about changes to the state of the cast device, e.g. the device is connected or
 * disconnected.
 */
public interface CastDeviceStateEventListener {

    /**
     * This method is called when the cast device becomes available, i.e. connecting, connected,
     * or disconnected.
     */
    void onCastDeviceAvailable();

    /**
     * This method is called when the cast device is connected.
     */
    void onCastDeviceConnected();

    /**
     * This method is called when the cast device starts connecting.
     */
    void onCastDeviceConnecting();

    /**
     * This method is called when the cast device gets disconnected.
     */
    void onCastDeviceDisconnected();

    /**
     * This method is called when the cast device stops being available.
     */
    void onCastDeviceNotAvailable();
}
