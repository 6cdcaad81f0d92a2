package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

/**
 * Data class holding the parameters for navigating to a channel
 */

data class ChannelNavigationParams(
    val name: String,
    val shouldTryToPlay: Boolean,
    val goBackOnFullScreenExit: Boolean
) : Serializable
