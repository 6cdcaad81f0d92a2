package com.valbelio.itvplayer.system.playservices;

/**
 * Provides information about the availability and status of GooglePlay on this device.
 */
public interface GooglePlayAvailabilityWrapper {
    /**
     * True only when Play services reported ConnectionResult.SUCCESS.
     */
    boolean isPlayServiceAvailable();
}
