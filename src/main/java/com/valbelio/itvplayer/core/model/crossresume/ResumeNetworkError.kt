/*
 * Holds the error code and message of a failed resume network call.
 */
package com.valbelio.itvplayer.core.model.crossresume

import java.io.Serializable

data class ResumeNetworkError(val code: Int, val message: String) : Serializable
