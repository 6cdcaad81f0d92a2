package com.valbelio.itvplayer.googleanalytics.events

/**
 * Basic GA event holder.
 */
data class GaEvent(
    val eventType: EventType,
    val parameters: GaMap
)
