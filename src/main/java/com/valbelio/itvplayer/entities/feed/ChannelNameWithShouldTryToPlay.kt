/*
 * A serializable pair of a channel name and a flag saying whether playback should be tried.
 */
package com.valbelio.itvplayer.entities.feed

import java.io.Serializable

data class ChannelNameWithShouldTryToPlay(
    val name: String,
    val shouldTryToPlay: Boolean
) : Serializable
