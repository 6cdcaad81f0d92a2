/*
 * Keeps a duration in two string forms, ISO 8601 text and a display string, without parsing
 * either.
 */
package com.valbelio.itvplayer.hubservices.responses.programmes

import java.io.Serializable

data class HsvDuration(
        val iso8601: String,
        val display: String
) : Serializable
