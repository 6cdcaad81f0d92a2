package com.valbelio.itvplayer.services.deviceregistry

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Registers this device with the device registry.
 */
interface DeviceRegistryApi {

    @POST("devices")
    suspend fun register(@Body payload: DeviceRegistryPayload): Response<Unit>
}
