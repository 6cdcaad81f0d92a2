/*
 * Holds a device's network class, provider and current and average signal strength.
 */
package com.valbelio.itvplayer.entities.device

data class ConnectionDetails(
    val networkClass: String,
    val provider: String,
    val signalStrength: Int,
    val averageSignalStrength: Double
)
