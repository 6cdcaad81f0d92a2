package com.valbelio.itvplayer.entities.ad

/**
 * This entity class contains a url and label for a given click through
 */
public data class AdClickThrough(
    val url: String,
    val displayText: String?
)
