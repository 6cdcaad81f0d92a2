package com.valbelio.itvplayer.services.cpt.events

/**
 * A click on a sponsor, sent with the address it opens.
 */
class CptSponsorClick(destination: String) : CptElementClickEvent(
    name = "sponsor",
    elementType = "sponsorship",
    destination = destination,
)
