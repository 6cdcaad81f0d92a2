package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * A click on a sponsor, with the address it opens.
 */
class SponsorClick(val destination: String) : UserJourneyEvent()
