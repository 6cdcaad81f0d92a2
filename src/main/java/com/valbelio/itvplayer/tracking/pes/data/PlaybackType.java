/*
 * Enumerates playback kinds, each carrying a lowercase tag that toString returns instead of the
 * constant name, so DVOD prints as dvod.
 */
package com.valbelio.itvplayer.tracking.pes.data;

public enum PlaybackType {

    VOD("vod"),
    FAST("fast"),
    SIMULCAST("simulcast"),
    SHORT("short"),
    DVOD("dvod"),
    DOWNLOAD("download");

    public final String tag;

    PlaybackType(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }

}
