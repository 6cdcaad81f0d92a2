package com.valbelio.itvplayer.core.model.episode

import com.valbelio.itvplayer.core.model.feed.Programme
import java.io.Serializable

/**
 * Holds a programme together with the production id selected for it, if any.
 */
data class ProgrammeData(
    val programme: Programme,
    val selectedProductionId: String? = null
) : Serializable
