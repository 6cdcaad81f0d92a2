package com.valbelio.itvplayer.services.prs.result

import d50.b_2

/**
 * Only base and mediaFile are nullable; the three URL fields are declared non-null.
 */
data class RawPrsVideoLocation(
    @b_2("Base")
    var base: String?,
    @b_2("MediaFile")
    var mediaFile: RawPrsMediaFile?,
    @b_2("Url")
    var url: String,
    @b_2("StartAgainUrl")
    var startAgainUrl: String,
    @b_2("KeyServiceUrl")
    var keyServiceUrl: String,
    @b_2("IsDar")
    val isDar: Boolean,
)
