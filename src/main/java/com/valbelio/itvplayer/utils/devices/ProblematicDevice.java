/*
 * Lists device models with known ExoPlayer limits; each constant carries the exact Build.MODEL
 * string and its simulcast and VOD support flags, which DeviceRestrictions reads.
 */
package com.valbelio.itvplayer.utils.devices;

enum ProblematicDevice {

    KINDLE_FIRE_HDX_3("KFTHWA", false, false);

    public final String model;
    public final boolean supportsExoPlayerSimulcast;
    public final boolean supportsExoPlayerVod;

    ProblematicDevice(String model, boolean supportsExoPlayerSimulcast,
        boolean supportsExoPlayerVod) {
        this.model = model;
        this.supportsExoPlayerSimulcast = supportsExoPlayerSimulcast;
        this.supportsExoPlayerVod = supportsExoPlayerVod;
    }
}
