package com.valbelio.itvplayer.core.model.content

import java.io.Serializable

/**
 * Represents the url of some content to play.
 */
@JvmInline
value class ContentUrl(val url: String) : Serializable
