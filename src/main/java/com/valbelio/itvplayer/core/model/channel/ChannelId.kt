/*
 * Wraps a channel identifier string in a serializable inline value type.
 */
package com.valbelio.itvplayer.core.model.channel

import java.io.Serializable

@JvmInline
value class ChannelId(val value: String) : Serializable {
}
