/*
 * Holds a login challenge and a CSRF cookie, both non-null strings.
 */
package com.valbelio.itvplayer.core.domain.services

data class HydraAuthResponse(
    val loginChallenge: String,
    val csrfCookie: String
)
