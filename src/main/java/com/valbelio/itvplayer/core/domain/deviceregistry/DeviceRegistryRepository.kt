package com.valbelio.itvplayer.core.domain.deviceregistry

/** Holds the device id once registration has stored one; null before that. */
interface DeviceRegistryRepository {
    fun getDeviceId(): String?

    fun saveDeviceId(deviceId: String)
}
