package com.valbelio.itvplayer.core.model.web

/**
 * The Refresh token.
 */
data class RefreshToken(val rawValue: String)
