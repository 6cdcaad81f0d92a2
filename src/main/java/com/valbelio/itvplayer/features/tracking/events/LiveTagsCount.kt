/*
 * Carries a live tag count; as a plain class, two instances are equal only by identity.
 */
package com.valbelio.itvplayer.features.tracking.events

class LiveTagsCount(
    val count: Int
) : UserJourneyEvent()
