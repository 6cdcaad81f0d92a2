/*
 * Wraps a license URL in its own serializable type, and the URL itself may be null.
 */
package com.valbelio.itvplayer.entities.content

import java.io.Serializable

@JvmInline
value class LicenseUrl(val url: String?) : Serializable
