/*
 * Carries one error message string in a data class, so two instances are equal when their messages
 * match.
 */
package com.valbelio.itvplayer.services.common.responses

data class ErrorResponse(val error: String)
