package com.valbelio.itvplayer.services.deviceregistry

/**
 * Creates the [DeviceRegistryApi] used by the service.
 */
interface DeviceRegistryApiFactory {
    fun create(): DeviceRegistryApi
}
