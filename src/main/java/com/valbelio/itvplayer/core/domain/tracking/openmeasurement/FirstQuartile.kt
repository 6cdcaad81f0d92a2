package com.valbelio.itvplayer.core.domain.tracking.openmeasurement

/** First quartile of ad viewed event. */
class FirstQuartile : ViewabilityEvent()
