/*
 * Lists the ways the current sponsorship request is rebuilt, generically or for a screen, category
 * or channel.
 */
package com.valbelio.itvplayer.features.sponsorship

import com.valbelio.itvplayer.entities.channel.Channel

interface SponsorshipUpdater {
    fun resetAndUpdate()
    fun update()
    fun updateWithCategory(name: String)
    fun updateWithChannel(channel: Channel)
    fun updateWithHome()
    fun updateWithSplash()
}
