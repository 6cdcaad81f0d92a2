/*
 * Wraps a single raw token string in its own type.
 */
package com.valbelio.itvplayer.entities.web

data class RefreshToken(
    val rawValue: String
)
