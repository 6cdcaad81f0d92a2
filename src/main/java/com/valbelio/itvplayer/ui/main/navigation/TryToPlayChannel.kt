/*
 * Navigation event asking the handler to attempt playback of the given channel.
 */
package com.valbelio.itvplayer.ui.main.navigation

import com.valbelio.itvplayer.entities.channel.Channel

data class TryToPlayChannel(val channel: Channel) : NavigationEvent()
