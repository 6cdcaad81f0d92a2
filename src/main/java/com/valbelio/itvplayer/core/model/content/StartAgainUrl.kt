/*
 * Wraps a nullable start-again URL string in a serializable inline value type.
 */
package com.valbelio.itvplayer.core.model.content

import java.io.Serializable

@JvmInline
value class StartAgainUrl(val url: String?) : Serializable
