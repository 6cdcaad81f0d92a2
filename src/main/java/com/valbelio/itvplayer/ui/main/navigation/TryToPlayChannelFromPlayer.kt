package com.valbelio.itvplayer.ui.main.navigation

import com.valbelio.itvplayer.entities.feed.ChannelWithWhatsOnNowItem

/**
 * Start playback of a channel from the player.
 */
data class TryToPlayChannelFromPlayer(val channel: ChannelWithWhatsOnNowItem) : NavigationEvent()
