/*
 * Lets the presenter read the channel and drive loading, error and refresh states.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel

import com.valbelio.itvplayer.entities.channel.Channel

interface ChannelPageView {

    val channel: Channel
    fun startLoading()
    fun loadError(callback: () -> Unit)
    fun updateSections()
}
