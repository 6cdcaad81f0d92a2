package com.valbelio.itvplayer.core.domain.device

/**
 * The device sensor data that sign-in and registration requests carry for bot protection.
 */
interface SensorDataProvider {
    fun getSensorData(): String
}
