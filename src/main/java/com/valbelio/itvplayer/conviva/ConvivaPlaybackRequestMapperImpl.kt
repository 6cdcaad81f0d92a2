/*
 * Maps a PlaybackRequest to the strings reported to Conviva: an asset name, a content type, a
 * default resource cut from the playlist URL, a show title and a live flag. Each method reads only
 * the request it is given and keeps no state. getAssetName falls back on getShowTitle, and
 * getContentType falls back on isLive.
 */
package com.valbelio.itvplayer.conviva

import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.playback.StartType

import java.util.Locale

import javax.inject.Inject

class ConvivaPlaybackRequestMapperImpl @Inject constructor() : ConvivaPlaybackRequestMapper {

    /**
     * For a Production, the middle part is the series and episode text, or the last broadcast date
     * when getShowTitle returns "NA". A Channel name is upper-cased and, if nothing is on now,
     * stands alone: "news" becomes "NEWS".
     */
    override fun getAssetName(playbackRequest: PlaybackRequest) =
        when (val playableItem = playbackRequest.playableItem) {
            is Production -> "${playableItem.programmeTitle} - ${getShowTitle(playbackRequest)
                .takeIf { it != "NA" } ?: playableItem.lastBroadcastDate} - [${playableItem.productionId}]"
            is Channel -> playableItem.name.uppercase(Locale.ROOT)
                .let { channelName ->
                    playableItem.now?.let { now ->
                        "$channelName - ${now.displayTitle} - [${now.prodId}]"
                    } ?: channelName
                }
            else -> "${playbackRequest.contentInfo.channel.value.uppercase(Locale.ROOT)} - ${playbackRequest.contentInfo.programmeTitle} - [${playableItem.contentId}]"
        }

    /**
     * The order of the checks decides the result. A START_AGAIN request reports STARTAGAIN even if
     * it is also FAST or live, and FAST wins over live.
     */
    override fun getContentType(playbackRequest: PlaybackRequest) =
        when {
            playbackRequest.startType == StartType.START_AGAIN -> "STARTAGAIN"
            playbackRequest.isFast -> "FAST"
            isLive(playbackRequest) -> "SIMULCAST"
            else -> "VOD"
        }

    /**
     * The lazy match stops at the first character that is not "/" or ":" and is followed by "?",
     * "/" or the end. A URL made of scheme, host and path therefore yields only the scheme and
     * host. If nothing matches, the result is an empty string.
     */
    override fun getDefaultResource(playbackRequest: PlaybackRequest) =
        """^.+?[^\/:](?=[?\/]|$)""".toRegex()
            .find(playbackRequest.playableItem.playlistUrl)?.value
            .orEmpty()

    /**
     * Both series and episode must be non-null. Otherwise the result is "NA".
     */
    override fun getShowTitle(playbackRequest: PlaybackRequest) =
        playbackRequest.playableItem.let { playableItem ->
            if (playableItem.series != null && playableItem.episode != null) {
                "Series ${playableItem.series} - Episode ${playableItem.episode}"
            } else {
                "NA"
            }
        }

    override fun isLive(playbackRequest: PlaybackRequest) =
        playbackRequest.playableItem.let {
            // Only these two types count as live.
            it is Channel || it is ChannelWithStartAgainData
        }
}
