/*
 * Maps a device model string to two flags saying whether ExoPlayer may be used for simulcast and
 * for VOD playback. get compares the model with each ProblematicDevice entry and copies the flags
 * of the first match, and any model not listed gets both flags true.
 */
package com.valbelio.itvplayer.utils.devices;

import android.support.annotation.NonNull;

class DeviceRestrictions {

    private final boolean supportsExoplayerSimulcast;
    private final boolean supportsExoplayerVod;

    private DeviceRestrictions(boolean supportsExoplayerSimulcast, boolean supportsExoplayerVod) {
        this.supportsExoplayerSimulcast = supportsExoplayerSimulcast;
        this.supportsExoplayerVod = supportsExoplayerVod;
    }

    /**
     * Matching uses String.equals, so it is exact and case-sensitive: for example "kfthwa" does
     * not match the uppercase entry and gets full support.
     */
    public static DeviceRestrictions get(@NonNull String model) {
        for (ProblematicDevice problematicDevice : ProblematicDevice.values()) {
            if (model.equals(problematicDevice.model)) {
                return getForProblematicDevice(problematicDevice);
            }
        }

        return getForUnproblematicDevice();
    }

    private static DeviceRestrictions getForUnproblematicDevice() {
        return new DeviceRestrictions(true, true);
    }

    private static DeviceRestrictions getForProblematicDevice(ProblematicDevice device) {
        return new DeviceRestrictions(device.supportsExoPlayerSimulcast,
                device.supportsExoPlayerVod);
    }

    boolean supportsExoplayerSimulcast() {
        return supportsExoplayerSimulcast;
    }

    boolean supportsExoplayerVod() {
        return supportsExoplayerVod;
    }
}
