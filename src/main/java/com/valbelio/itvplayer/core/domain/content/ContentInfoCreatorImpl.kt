/*
 * Maps each kind of playable item onto one ContentInfo through a type switch, with one shared
 * helper for live channels. The when branches are tested top to bottom, so an item matching
 * several listed types takes the first branch. Anything unlisted falls to the else branch, which
 * reads only fields every PlayableItem exposes. Clips and generic items always get a channel id,
 * filled with UNKNOWN_CHANNEL when their own is null.
 */
package com.valbelio.itvplayer.core.domain.content

import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.shortform.Clip
import javax.inject.Inject

/**
 * Builds the [ContentInfo] of a playable item: productions (online and downloaded) carry their
 * programme, episode and ids; channels are simulcasts titled by the channel name; clips and other
 * items have no channel of their own.
 */
class ContentInfoCreatorImpl @Inject constructor() : ContentInfoCreator {

    /**
     * Productions pass their channel through as it is, while downloaded ones wrap a stored channel
     * id string. The downloaded branch sets no synopsis or guidance, so those keep ContentInfo's
     * defaults. A plain Channel and one carrying start-again data end in the same helper, so the
     * start-again data plays no part here.
     */
    override fun invoke(playableItem: PlayableItem): ContentInfo =
        when (playableItem) {
            is Production -> ContentInfo(
                contentTitle = playableItem.episodeTitle,
                programmeTitle = playableItem.programmeTitle,
                channel = playableItem.channel,
                lastBroadcastDate = playableItem.lastBroadcastDate,
                productionId = playableItem.productionId,
                episodeId = playableItem.episodeId,
                episodeTitle = playableItem.episodeTitle,
                categories = playableItem.categories,
                imageUrl = playableItem.imageUrl,
                synopsisShort = playableItem.synopsesShort,
                guidanceText = playableItem.guidance,
            )
            is OfflineProduction -> ContentInfo(
                contentTitle = playableItem.episodeTitle,
                programmeTitle = playableItem.programmeTitle,
                channel = ChannelId(playableItem.channelId),
                lastBroadcastDate = playableItem.lastBroadcastDate,
                productionId = playableItem.productionId,
                episodeId = playableItem.episodeId,
                episodeTitle = playableItem.episodeTitle,
                categories = playableItem.categories,
                imageUrl = playableItem.imageUrl,
            )
            is Channel -> channelContentInfo(playableItem)
            is ChannelWithStartAgainData -> channelContentInfo(playableItem.channel)
            is Clip -> ContentInfo(
                programmeTitle = playableItem.title,
                isClip = true,
                channel = ChannelId(playableItem.channelId ?: UNKNOWN_CHANNEL),
                lastBroadcastDate = playableItem.lastBroadcastDate,
                imageUrl = playableItem.imageUrl,
            )
            else -> ContentInfo(
                contentTitle = playableItem.episodeTitle,
                programmeTitle = playableItem.episodeTitle.orEmpty(),
                channel = ChannelId(playableItem.channelId ?: UNKNOWN_CHANNEL),
                lastBroadcastDate = playableItem.lastBroadcastDate,
                imageUrl = playableItem.imageUrl,
                guidanceText = playableItem.guidance,
            )
        }

    /**
     * Titles a simulcast by the channel name and takes the content title, production id and
     * synopsis from channel.now. When now is null those three come out null; a channel with no
     * current programme then keeps only its name, id, episode title, image and guidance.
     */
    private fun channelContentInfo(channel: Channel) = ContentInfo(
        contentTitle = channel.now?.displayTitle,
        programmeTitle = channel.name,
        isSimulcast = true,
        channel = channel.id,
        productionId = channel.now?.prodId,
        episodeTitle = channel.episodeTitle,
        imageUrl = channel.imageUrl,
        synopsisShort = channel.now?.shortSynopsis,
        guidanceText = channel.guidance,
    )

    private companion object {
        // Used for clips and generic items whose channel id is null.
        const val UNKNOWN_CHANNEL = "UNKNOWN"
    }
}
