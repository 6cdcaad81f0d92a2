/*
 * Wraps a resolution string in a serializable inline value type.
 */
package com.valbelio.itvplayer.core.model.content

import java.io.Serializable

@JvmInline
value class Resolution(val res: String) : Serializable
