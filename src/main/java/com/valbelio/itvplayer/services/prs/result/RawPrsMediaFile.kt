package com.valbelio.itvplayer.services.prs.result

import d50.b_2

/**
 * Every field is nullable, so callers must handle a missing href.
 */
data class RawPrsMediaFile(
    @b_2("Href")
    val href: String?,
    @b_2("KeyServiceUrl")
    val keyServiceUrl: String?,
    @b_2("Resolution")
    val resolution: String?
)
