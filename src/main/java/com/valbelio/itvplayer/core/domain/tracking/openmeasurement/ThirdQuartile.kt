package com.valbelio.itvplayer.core.domain.tracking.openmeasurement

/** Third quartile of ad viewed event. */
class ThirdQuartile : ViewabilityEvent()
