@file:JvmName("ChannelKt")

package com.valbelio.itvplayer.entities.channel

/**
 * Checks if the metadata version supports starting a programme from the start
 * @return true if the channel supports StartAgain
 */
fun Channel.isStartAgainCapable(): Boolean {
    // Only V3 counts. V2 plays as DASH but is not StartAgain capable.
    return headerVersion == Channel.HeaderVersion.V3
}
