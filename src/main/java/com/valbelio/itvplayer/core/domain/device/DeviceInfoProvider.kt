package com.valbelio.itvplayer.core.domain.device

import com.valbelio.itvplayer.device.DeviceInfo

/**
 * The device facts of DeviceInfo, with the OS release year and the highest DRM security level the
 * device offers (e.g. "L1"), which playlist requests and device registration send.
 */
interface DeviceInfoProvider : DeviceInfo {
    val osVersionYear: String
    val maximumSecurityLevel: String
}
