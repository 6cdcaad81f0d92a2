/*
 * Holds a channel's now and next schedule items, either of which may be null, along with the
 * channel name.
 */
package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

data class WhatsOnData(
    val nowItem: WhatsOnItem?,
    val nextItem: WhatsOnItem?,
    val channelName: String
) : Serializable
