package com.valbelio.itvplayer.cast.eventdispatchers;

/**
 *
 * Interface used to communicate Cast device state changes from a {@link CastDeviceStateEventDispatcher}
 * to registered listeners
 */

public interface CastDeviceStateEventListener {

    /**
     * Notifies listeners when a cast device is available
     */
    void onCastDeviceAvailable();

    /**
     * Notifies listeners when a cast device is not available
     */
    void onCastDeviceNotAvailable();


    /**
     * Notifies listeners when a cast device is connected
     */
    void onCastDeviceConnected();

    /**
     * Notifies listeners when a cast device is disconnected
     */
    void onCastDeviceDisconnected();

}
