/*
 * Wraps the nullable restart URL string in its own type, read back through url.
 */
package com.valbelio.itvplayer.entities.content

import java.io.Serializable

@JvmInline
value class StartAgainUrl(val url: String?) : Serializable
