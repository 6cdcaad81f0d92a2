/*
 * Fetches channels from the API client made by NowNextApiFactory and maps each raw channel, with
 * its optional now and next slots, into the domain Channel model. The client is created on first
 * use and reused after that. A failed response throws, an empty body gives an empty list, and
 * repeated channel ids are reduced to their first occurrence.
 */
package com.valbelio.itvplayer.services.channels.service

import com.valbelio.itvplayer.core.domain.services.NowNextService
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.services.channels.RawChannelsResponse
import com.valbelio.itvplayer.services.channels.api.NowNextApiFactory
import com.valbelio.itvplayer.shared.hsvmodel.HubServiceConfiguration
import javax.inject.Inject

class NowNextServiceImpl @Inject constructor(
    private val nowNextApiFactory: NowNextApiFactory,
    private val getLiveEventStatus: LiveEventStatusMapper,
    private val timeUtils: TimeUtils
) : NowNextService {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * client.
     */
    private val api by lazy {
        nowNextApiFactory.create()
    }

    /**
     * Null text fields become empty strings, null flags become false, and missing times become 0L;
     * guidance, series, episode and start-again values pass through unchanged, including nulls.
     */
    private fun mapSlot(rawApiSlot: RawChannelsResponse.Channel.Slots.SlotDescription): Channel.Slot {
        val prodId = rawApiSlot.prodId ?: ""
        val titleId = rawApiSlot.titleId ?: ""
        val start = rawApiSlot.start?.let { timeUtils.convertIso8601(it) } ?: 0L
        val broadcastAt = rawApiSlot.broadcastAt?.let { timeUtils.convertIso8601(it) } ?: 0L
        val end = rawApiSlot.end?.let { timeUtils.convertIso8601(it) } ?: 0L
        val brandTitle = rawApiSlot.brandTitle ?: ""
        val displayTitle = rawApiSlot.displayTitle ?: ""
        val detailedDisplayTitle = rawApiSlot.detailedDisplayTitle ?: ""
        val shortSynopsis = rawApiSlot.shortSynopsis ?: ""
        val startAgainSimulcast = rawApiSlot.startAgainSimulcast
        val guidance = rawApiSlot.guidance
        val seriesNumber = rawApiSlot.seriesNumber
        val episodeNumber = rawApiSlot.episodeNumber
        val britishSignLanguage = rawApiSlot.britishSignLanguage ?: false
        val hasSubtitles = rawApiSlot.hasSubtitles ?: false
        val isLive = rawApiSlot.isLive ?: false
        val liveEventStatus = getLiveEventStatus(rawApiSlot.liveEventStatus)

        // The arguments are positional, with end placed before broadcastAt, so any reordering must
        // still follow the Slot constructor's parameter order.
        return Channel.Slot(
            prodId, titleId, start, end, broadcastAt, brandTitle,
            displayTitle, detailedDisplayTitle, shortSynopsis,
            startAgainSimulcast, guidance, seriesNumber, episodeNumber,
            britishSignLanguage, hasSubtitles, isLive, liveEventStatus
        )
    }

    override suspend fun getAllChannels(): List<Channel> {
        // Every request asks for the mobile platform tag and the default hub feature set.
        val rawResponse = api.channels(
            mapOf(
                "platformTag" to "mobile",
                "featureSet" to HubServiceConfiguration.defaultFeatureSet.toString()
            )
        )

        // A non-2xx response throws with the HTTP message, so callers see a failure rather than an
        // empty list.
        if (!rawResponse.isSuccessful) throw Exception(rawResponse.message())

        // A successful response with no body returns an empty list instead of throwing.
        val rawResponseBody = rawResponse.body() ?: return emptyList()

        // Only a channelType of exactly "fast" sets the fast flag; any other value, including
        // null, gives false.
        val mappedChannels = rawResponseBody.channels.map { rawApiChannel ->
            Channel(
                ChannelId(rawApiChannel.id),
                rawApiChannel.name,
                rawApiChannel.images.logo,
                rawApiChannel.streamUrl,
                rawApiChannel.channelType == "fast",
                rawApiChannel.isKidsChannel,
                rawApiChannel.slots?.now?.let {
                    // Runs only when both slots and now are present; otherwise the channel's now
                    // slot is null.
                    mapSlot(it)
                },
                rawApiChannel.slots?.next?.let {
                    // Same rule as above: without slots or next, the next slot is null.
                    mapSlot(it)
                }
            )
        }

        // Keep only the first channel for each id
        return mappedChannels.distinctBy { it.id }
    }
}
