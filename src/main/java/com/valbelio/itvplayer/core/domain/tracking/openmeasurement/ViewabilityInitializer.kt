package com.valbelio.itvplayer.core.domain.tracking.openmeasurement

/** Interface to initialize the Open Measurement SDK. */
interface ViewabilityInitializer {
    fun initialize()
}
