/*
 * Playback mode whose toString gives the wire tag: "vod" or "simulcast".
 */
package com.valbelio.itvplayerlibrary.tracking.pes.payload;

public enum PlaybackType {

    VOD("vod"), SIMULCAST("simulcast");

    private final String tag;

    PlaybackType(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return this.tag;
    }

}
