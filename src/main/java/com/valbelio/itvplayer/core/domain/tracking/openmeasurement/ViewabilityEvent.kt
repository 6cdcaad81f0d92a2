package com.valbelio.itvplayer.core.domain.tracking.openmeasurement

/** A sub-type of this class must be created for each ad tracking event. */
sealed class ViewabilityEvent
