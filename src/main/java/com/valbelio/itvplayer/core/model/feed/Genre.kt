package com.valbelio.itvplayer.core.model.feed

/**
 * A genre attached to a recommended item.
 */
data class Genre(val key: String, val title: String)
