package com.valbelio.itvplayer.services.prs.result

import json.JsonName

/**
 * Every marker is nullable, so callers must handle any of them being absent.
 */
data class Timecodes (
    @JsonName("EndCredits")
    val endCredits: PrsEndCredits?,

    @JsonName("OpeningTitles")
    val openingTitles: PrsOpeningTitles?,

    @JsonName("Recap")
    val recap: PrsRecap?
)
