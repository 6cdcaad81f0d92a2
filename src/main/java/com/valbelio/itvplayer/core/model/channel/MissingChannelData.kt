/*
 * Holds one channel's extra attributes, such as its logos, air times, access flags, header version
 * and playable type.
 */
package com.valbelio.itvplayer.core.model.channel

import com.valbelio.itvplayer.core.model.feed.PlayableItem

/**
 * Only requiredBroadcaster and type have defaults, so callers must pass every other field, and
 * type falls back to SIMULCAST.
 */
data class MissingChannelData(
    val registrationRequired: Boolean,
    val accessibilityName: String,
    val airTimeStart: Int,
    val airTimeEnd: Int,
    val primaryLogoUrl: String,
    val whiteLogoUrl: String,
    val identLogoUrl: String,
    val requiredBroadcaster: String? = null,
    val canContentBeRated: Boolean,
    val isAdvertisingAllowed: Boolean,
    val headerVersion: Channel.HeaderVersion,
    val type: PlayableItem.Type = PlayableItem.Type.SIMULCAST
)
