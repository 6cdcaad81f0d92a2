package com.valbelio.itvplayer.core.domain.tracking.openmeasurement

/** Ad clicked viewability event. */
class Click : ViewabilityEvent()
