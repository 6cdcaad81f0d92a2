/*
 * Connection states reported for casting, from unknown through connected.
 */
package com.valbelio.itvplayer.cast;

public enum CastState {
    UNKNOWN,
    NO_DEVICES_AVAILABLE,
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED
}
