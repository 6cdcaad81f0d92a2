package com.valbelio.itvplayer.ui.common.legacy.cast;

/**
 * Enums to indicate the current state of Cast.
 */
public enum CastState {
    /**
     * Has none of the meanings documented below, so do not treat it as NO_DEVICES_AVAILABLE.
     */
    UNKNOWN,
    /** The device has not noticed any cast receivers on the network. **/
    NO_DEVICES_AVAILABLE,
    /** The device has found a cast receiver, and the icon state is not connected. **/
    NOT_CONNECTED,
    /** The device is trying to connect to a receiver: the icon state is connecting. **/
    CONNECTING,
    /** The device is connected to a receiver: the icon state is connected. **/
    CONNECTED
}
