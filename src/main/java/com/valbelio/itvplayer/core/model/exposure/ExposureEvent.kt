package com.valbelio.itvplayer.core.model.exposure

/**
 * Data class for holding exposure event data
 */

data class ExposureEvent(
    val userId: String,
    val deviceId: String,
    val experimentKey: String,
    val variant: String
)
