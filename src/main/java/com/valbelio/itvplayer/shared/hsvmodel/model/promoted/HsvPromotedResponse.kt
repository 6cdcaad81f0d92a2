package com.valbelio.itvplayer.shared.hsvmodel.model.promoted

import j20.b_2

/**
 * Definition of _embedded in promoted response in HSV
 */

data class HsvPromotedResponse(
    @b_2("_embedded")
    val embedded: HsvEmbeddedInPromotedResponse
)
