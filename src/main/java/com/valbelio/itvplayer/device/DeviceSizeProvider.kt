/*
 * Exposes flags for the screen-size class the device falls into.
 */
package com.valbelio.itvplayer.device

interface DeviceSizeProvider {
    val isOnTablet10: Boolean
    val isOnTablet7: Boolean
    val isOnPhone: Boolean
    val isOnTablet: Boolean
}
