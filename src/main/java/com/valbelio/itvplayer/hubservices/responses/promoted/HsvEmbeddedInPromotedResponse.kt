/*
 * Holds the programmes and promotions lists that sit inside a promoted response's embedded
 * section.
 */
package com.valbelio.itvplayer.hubservices.responses.promoted

import com.valbelio.itvplayer.hubservices.responses.programmes.HsvProgramme

data class HsvEmbeddedInPromotedResponse(
    val programmes: List<HsvProgramme>,
    val promotions: List<HsvPromotion>
)
