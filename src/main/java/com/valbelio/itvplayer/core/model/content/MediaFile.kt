package com.valbelio.itvplayer.core.model.content

/**
 * Location of a media file and the key service URL used with it.
 */
data class MediaFile(
    val href: String,
    val keyServiceUrl: String
)
