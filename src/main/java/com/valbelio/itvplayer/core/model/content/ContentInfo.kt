package com.valbelio.itvplayer.core.model.content

import com.valbelio.itvplayer.core.model.channel.ChannelId
import java.io.Serializable

/**
 * Represents a playable video, along with info to show to the user.
 */
data class ContentInfo(
    val contentTitle: String? = null,
    val programmeTitle: String,
    val isSimulcast: Boolean = false,
    val isClip: Boolean = false,
    val channel: ChannelId,
    val lastBroadcastDate: Long? = null,
    val productionId: String? = null,
    val episodeId: String? = null,
    val episodeTitle: String? = null,
    val categories: List<String>? = null,
    val imageUrl: String? = null,
    val synopsisShort: String? = null,
    val guidanceText: String? = null
) : Serializable
