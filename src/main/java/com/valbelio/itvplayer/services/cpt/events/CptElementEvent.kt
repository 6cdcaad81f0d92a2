/*
 * Open base for element events: subclasses pass every field, including the full eventType string,
 * and elementType and destination may be null.
 */
package com.valbelio.itvplayer.services.cpt.events

open class CptElementEvent(
    val requiresUser: Boolean,
    val eventType: String,
    val name: String,
    val elementType: String?,
    val destination: String?,
) : CptUserJourneyEvent
