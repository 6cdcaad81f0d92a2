/*
 * User-journey event carrying a destination string; as a plain class, its equality is by identity.
 */
package com.valbelio.itvplayer.features.tracking.events

class SponsorClick(
    val destination: String
) : UserJourneyEvent()
