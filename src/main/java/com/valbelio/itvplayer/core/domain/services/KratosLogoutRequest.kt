/*
 * Request body carrying the session token to be logged out.
 */
package com.valbelio.itvplayer.core.domain.services

data class KratosLogoutRequest(val sessionToken: String)
