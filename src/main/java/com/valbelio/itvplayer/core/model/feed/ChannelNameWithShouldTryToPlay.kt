/*
 * Pairs a channel name with a flag saying whether playback should be attempted; the pair can be
 * serialized.
 */
package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

data class ChannelNameWithShouldTryToPlay(
    val name: String,
    val shouldTryToPlay: Boolean
) : Serializable
