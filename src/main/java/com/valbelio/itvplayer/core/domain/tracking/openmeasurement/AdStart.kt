package com.valbelio.itvplayer.core.domain.tracking.openmeasurement

/**
 * Ad starting viewability event.
 *
 * @param duration the ad duration.
 * @param volume the ad volume.
 */
class AdStart(val duration: Long, val volume: Float) : ViewabilityEvent()
