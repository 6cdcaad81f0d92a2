package com.valbelio.itvplayer.core.domain.device

/**
 * The highest DRM security level the device offers (e.g. "L1").
 */
interface DrmSecurityLevelProvider {
    val maximumSecurityLevel: String
}
