package com.valbelio.itvplayer.core.model.web

/**
 * Wrapper of the raw text value
 */
data class AccessToken(
    val rawValue: String,
    val userId: String,
    val validToTimestamp: Long
)
