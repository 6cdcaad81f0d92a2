/*
 * Pairs a channel name with its optional current and next programme entries.
 */
package com.valbelio.itvplayer.entities.feed

import java.io.Serializable

data class WhatsOnData(
    val nowItem: WhatsOnItem?,
    val nextItem: WhatsOnItem?,
    val channelName: String
) : Serializable
