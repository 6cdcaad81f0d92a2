/*
 * Holds a season range, from one season number to another, that can be serialized.
 */
package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

data class Boxset(
    val fromSeason: Int,
    val toSeason: Int
) : Serializable
