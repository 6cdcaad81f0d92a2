/*
 * Trailer details for a programme item, where both video URL and duration may be null.
 */
package com.valbelio.itvplayer.launchdarkly.model.pretx

data class Trailer(

    val videoUrl: String?,

    val duration: Int?
)
