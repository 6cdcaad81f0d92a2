/*
 * Adapts a GraphQL ChannelId into the app's Channel entity for the collection mappers. getChannel
 * translates the id to a ChannelName, then reads that channel's settings from
 * ChannelConfigProvider.missingChannelData. It copies those settings into a SIMULCAST Channel
 * whose strapline and URL fields are left empty. The companion's mapChannelNameToChannelId turns a
 * raw name string back into a Channel.ChannelId, and it can be called without an instance.
 */
package com.valbelio.itvplayer.services.graphql.mapper.collectionitem

import com.valbelio.itvplayer.channels.ChannelConfigProvider
import com.valbelio.itvplayer.channels.ChannelName
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.services.graphql.GraphQlClient
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import javax.inject.Inject

class ChannelConfigProviderWrapper @Inject constructor(
    private val channelConfigProvider: ChannelConfigProvider
) {
    fun getChannel(channelId: ChannelId): Channel? {

        val channelName = toChannelName(channelId)

        // UNKNOWN__ is the only id without a ChannelName. It is logged with its enum name instead
        // of building a Channel.
        if (channelName == null) {
            return GraphQlClient.withWarningLog(TAG, "Unknown Channel Id : ${channelId.name}")
        }

        val channelConfig = channelConfigProvider.missingChannelData(channelName)

        // The id is derived by round-tripping the raw name through mapChannelNameToChannelId. For
        // example, ChannelId.ITVBE becomes ChannelName.ITVBe and then Channel.ChannelId.ITVBe.
        // strapline, playlistUrl, backgroundImageUrl and programmesUrl are always empty here.
        return Channel(
            name = channelName.rawName,
            id = mapChannelNameToChannelId(channelName.rawName),
            strapline = "",
            registrationRequired = channelConfig.registrationRequired,
            playlistUrl = "",
            accessibilityName = channelConfig.accessibilityName,
            primaryLogoUrl = channelConfig.primaryLogoUrl,
            whiteLogoUrl = channelConfig.whiteLogoUrl,
            identLogoUrl = channelConfig.identLogoUrl,
            backgroundImageUrl = "",
            programmesUrl = "",
            airTimeStart = channelConfig.airTimeStart,
            airTimeEnd = channelConfig.airTimeEnd,
            requiredBroadcaster = channelConfig.requiredBroadcaster,
            canContentBeRated = channelConfig.canContentBeRated,
            isAdvertisingAllowed = channelConfig.isAdvertisingAllowed,
            headerVersion = channelConfig.headerVersion,
            type = PlayableItem.Type.SIMULCAST
        )
    }

    private fun toChannelName(channelId: ChannelId): ChannelName? {
        // The when is used as an expression over the enum with no else branch. A new ChannelId
        // constant therefore stops compilation until it is mapped here.
        return when (channelId) {
            ChannelId.ITV -> ChannelName.ITV
            ChannelId.ITV2 -> ChannelName.ITV2
            ChannelId.ITV3 -> ChannelName.ITV3
            ChannelId.ITV4 -> ChannelName.ITV4
            ChannelId.CITV -> ChannelName.CITV
            ChannelId.ITVBE -> ChannelName.ITVBe
            ChannelId.UNKNOWN__ -> null
        }
    }

    companion object {
        private const val TAG = "ChannelConfigProviderWrapper"

        fun mapChannelNameToChannelId(channelName: String): Channel.ChannelId {
            // Compares upper-cased forms, so any casing of a ChannelName rawName matches. Each
            // branch is an exact equality test, so branch order does not change the result. A
            // string matching none of the six names gives UNKNOWN.
            return when {
                channelName.uppercase() == ChannelName.ITV.rawName.uppercase() ->
                    Channel.ChannelId.ITV

                channelName.uppercase() == ChannelName.ITV2.rawName.uppercase() ->
                    Channel.ChannelId.ITV2

                channelName.uppercase() == ChannelName.ITV3.rawName.uppercase() ->
                    Channel.ChannelId.ITV3

                channelName.uppercase() == ChannelName.ITV4.rawName.uppercase() ->
                    Channel.ChannelId.ITV4

                channelName.uppercase() == ChannelName.ITVBe.rawName.uppercase() ->
                    Channel.ChannelId.ITVBe

                channelName.uppercase() == ChannelName.CITV.rawName.uppercase() ->
                    Channel.ChannelId.CITV

                else -> Channel.ChannelId.UNKNOWN
            }
        }
    }
}
