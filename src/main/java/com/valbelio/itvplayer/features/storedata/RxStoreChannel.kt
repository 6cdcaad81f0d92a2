/*
 * Immutable value describing one channel: display texts, image, playlist and programmes URLs,
 * air-time bounds as Ints, and optional flags, tied to the Channel id, header version and
 * PlayableItem type.
 */
package com.valbelio.itvplayer.features.storedata

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.PlayableItem

/**
 * Only requiredBroadcaster defaults to null; the other nullable fields must still be passed,
 * possibly as null.
 */
data class RxStoreChannel(
    val name: String,
    val id: Channel.ChannelId,
    val strapline: String,
    val registrationRequired: Boolean,
    val playlistUrl: String,
    val accessibilityName: String,
    val primaryLogoUrl: String,
    val logoUrl: String,
    val identLogoUrl: String,
    val backgroundImageUrl: String,
    val programmesUrl: String,
    val airTimeStart: Int,
    val airTimeEnd: Int,
    val requiredBroadcaster: String? = null,
    val canContentBeRated: Boolean?,
    val isAdvertisingAllowed: Boolean?,
    val headerVersion: Channel.HeaderVersion?,
    val type: PlayableItem.Type
)
