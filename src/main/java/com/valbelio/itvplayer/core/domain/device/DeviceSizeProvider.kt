/*
 * Boolean queries classing the device as phone or tablet, including isOnTablet7 and isOnTablet10.
 */
package com.valbelio.itvplayer.core.domain.device

interface DeviceSizeProvider {
    fun isOnTablet(): Boolean
    fun isOnTablet7(): Boolean
    fun isOnTablet10(): Boolean
    fun isOnPhone(): Boolean
}
