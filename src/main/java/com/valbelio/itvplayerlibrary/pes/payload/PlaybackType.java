/*
 * Playback mode whose toString gives the lower-case tag, which FullPesPayload stores as its
 * playbackType JSON value.
 */
package com.valbelio.itvplayerlibrary.pes.payload;

public enum PlaybackType {
    VOD("vod"),
    SIMULCAST("simulcast");
    private final String tag;

    PlaybackType(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
