package com.valbelio.itvplayer.core.domain.tracking.openmeasurement

/** Midpoint of ad viewed event. */
class MidPoint : ViewabilityEvent()
