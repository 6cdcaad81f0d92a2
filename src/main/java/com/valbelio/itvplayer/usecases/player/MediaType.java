/*
 * Stream formats a play request can name: HLS or MP4.
 */
package com.valbelio.itvplayer.usecases.player;

public enum MediaType {

    HLS,
    MP4

}
