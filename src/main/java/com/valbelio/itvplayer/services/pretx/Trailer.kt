/*
 * Pairs a trailer's video URL with its integer duration as an immutable value.
 */
package com.valbelio.itvplayer.services.pretx

data class Trailer(
    val duration: Int,
    val videoUrl: String,
)
