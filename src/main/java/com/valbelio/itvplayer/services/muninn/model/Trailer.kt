/*
 * Immutable value pairing a media URL with its duration in seconds.
 */
package com.valbelio.itvplayer.services.muninn.model

data class Trailer(val mediaUrl: String, val durationInSeconds: Long)
