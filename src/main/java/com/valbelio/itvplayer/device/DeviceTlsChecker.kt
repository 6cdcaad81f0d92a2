/*
 * Abstraction exposing, as a read-only property, whether the device supports TLS 1.2.
 */
package com.valbelio.itvplayer.device

interface DeviceTlsChecker {
    val hasTls12Enabled: Boolean
}
