package com.valbelio.itvplayer.model;

/**
 * ITVBE sits between ITV2 and ITV3, so ordinal order is not channel-number order.
 */
public enum Channel {

    ITV1,
    ITV2,
    ITVBE,
    ITV3,
    ITV4,
    CITV

}
