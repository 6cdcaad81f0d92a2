/*
 * Abstraction for querying whether the device is currently in landscape orientation.
 */
package com.valbelio.itvplayer.device

interface DeviceOrientationProvider {
    fun isLandscape(): Boolean
}
