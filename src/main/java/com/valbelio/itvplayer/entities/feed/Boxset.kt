package com.valbelio.itvplayer.entities.feed

import java.io.Serializable

/**
 * Data model for boxsets with season information
 */
data class Boxset(
    val fromSeason: Int,
    val toSeason: Int
) : Serializable
