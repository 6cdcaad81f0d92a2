package com.valbelio.itvplayer.core.domain.tracking.openmeasurement

/** Ad completed viewability event. */
class AdComplete : ViewabilityEvent()
