package com.valbelio.itvplayer.core.model.search

import java.io.Serializable

/**
 * Class found in [SearchResult] which represents an id for the [SearchResult].
 */
sealed class ResultId : Serializable {
    /**
     * Sealed, so a when over ResultId subtypes can be exhaustive.
     */
    abstract val value: String
}

data class ProductionId(override val value: String) : ResultId()

data class ProgrammeId(override val value: String) : ResultId()

data class ChannelId(override val value: String) : ResultId()
