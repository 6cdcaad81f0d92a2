/*
 * Plain data holder for channel display and broadcast attributes. requiredBroadcaster defaults to
 * null and type defaults to SIMULCAST, so callers may leave both out.
 */
package com.valbelio.itvplayer.entities.channel

import com.valbelio.itvplayer.entities.feed.PlayableItem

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
    val type: PlayableItem.Type = PlayableItem.Type.SIMULCAST,
)
