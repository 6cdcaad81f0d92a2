package com.valbelio.itvplayer.entities.search

/**
 * Class found in [SearchResult] which represents an id for the [SearchResult].
 */
sealed class ResultId {
    /**
     * Sealed, so a when over ResultId subtypes can be exhaustive.
     */
    abstract val value: String
}
