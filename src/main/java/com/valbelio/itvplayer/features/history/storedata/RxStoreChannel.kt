/*
 * Value class that groups a channel's text, URLs, air-time bounds, nullable flags and a nested
 * RxStoreChannelTheme, with data-class equality, hashCode and copy.
 */
package com.valbelio.itvplayer.features.history.storedata

import com.valbelio.itvplayer.entities.channel.Channel

/**
 * Only requiredBroadcaster has a default of null, so callers must pass every other field,
 * including the nullable canContentBeRated and isAdvertisingAllowed.
 */
data class RxStoreChannel(
    val name: String,
    @Deprecated("Must be removed with [Channel.ChannelId]")
    val id: Channel.ChannelId,
    val strapline: String,
    val registrationRequired: Boolean,
    val playlistUrl: String,
    val accessibilityName: String,
    val logoUrl: String,
    val identLogoUrl: String,
    val backgroundImageUrl: String,
    val theme: RxStoreChannelTheme,
    val programmesUrl: String,
    val airTimeStart: Int,
    val airTimeEnd: Int,
    val requiredBroadcaster: String? = null,
    val canContentBeRated: Boolean?,
    val isAdvertisingAllowed: Boolean?
)
