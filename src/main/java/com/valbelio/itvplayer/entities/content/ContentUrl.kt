/*
 * Wraps a content URL string in its own serializable type, inlined to the string where possible.
 */
package com.valbelio.itvplayer.entities.content

import java.io.Serializable

@JvmInline
value class ContentUrl(val url: String) : Serializable
