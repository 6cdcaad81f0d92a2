package com.valbelio.itvplayer.core.model.feed

import com.valbelio.itvplayer.core.model.sponsorship.Area

/**
 * Data class for holding information needed for an adserved request
 */

data class AdservedRequestInfo(
    val area: Area,
    val categoryName: String? = null
)
