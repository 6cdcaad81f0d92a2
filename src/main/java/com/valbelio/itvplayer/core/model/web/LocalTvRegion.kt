package com.valbelio.itvplayer.core.model.web

/**
 * Represents a possible local TV region for the current user, valid, invalid or unknown
 */
sealed class LocalTvRegion {
    /** The current user is located in [region]. */
    data class ValidLocalTvRegion(val region: String) : LocalTvRegion()

    /** The current user's location does not have regional TV. */
    object InvalidLocalTvRegion : LocalTvRegion()

    /** We do not currently know the user's location. */
    object UnknownLocalTvRegion : LocalTvRegion()
}
