/*
 * Names the three stream formats that the player distinguishes between.
 */
package com.valbelio.itvplayer.features.player;

public enum MediaType {
    HLS,
    MP4,
    MPEG_DASH,
}
