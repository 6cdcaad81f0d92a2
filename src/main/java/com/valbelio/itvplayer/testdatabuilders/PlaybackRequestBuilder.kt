/*
 * Builds PlaybackRequest test values around one PlayableItem and its ContentInfo, both fixed when
 * the builder is constructed. The companion factories choose that pair for each item type: a
 * Production gets a titled ContentInfo, while a wrapper type gets a ContentInfo taken from its
 * inner channel. The returned builder can then adjust the start position, the watched statuses of
 * content breaks and audio description before build(). The PES instance id and the resume source
 * stay at their defaults because no with-method changes them.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.entities.crossresume.ResumeSource
import com.valbelio.itvplayer.entities.feed.ChannelWithWhatsOnNowItem
import com.valbelio.itvplayer.entities.feed.OfflineProduction
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.entities.shortform.Clip

class PlaybackRequestBuilder(
    private val playableItem: PlayableItem,
    private val contentInfo: ContentInfo
) {
    private var licenseKey: String? = null
    private var playheadPos = 0L
    private var useAudioDescriptionIfAvailable = false
    private var pesInstanceId: String? = "PES_INSTANCE_ID"
    private var watchedStatusOfContentBreaks = emptyList<Boolean>()
    private var resumeType: ResumeSource = ResumeSource.NONE
    private var production: Production = ProductionBuilder().build()

    /**
     * Only switches audio description on; a builder has no way to turn it back off.
     */
    fun withAudioDescriptionEnabled(): PlaybackRequestBuilder {
        useAudioDescriptionIfAvailable = true
        return this
    }

    fun withLicenseKey(key: String?) = apply { licenseKey = key }
    fun withStartPositionInMs(startPositionInMs: Long) = apply { playheadPos = startPositionInMs }
    fun withWatchedStatusOfContentBreaks(watchedStatusOfContentBreaks: List<Boolean>) =
        apply { this.watchedStatusOfContentBreaks = watchedStatusOfContentBreaks }

    fun build(): PlaybackRequest =
        PlaybackRequest(
            playableItem = playableItem,
            contentInfo = contentInfo,
            playheadPosition = playheadPos,
            pesInstanceId = pesInstanceId,
            resumeSource = resumeType,
            watchedStatusesOfContentBreaks = watchedStatusOfContentBreaks,
            useAudioDescription = useAudioDescriptionIfAvailable
        )

    companion object {
        // @JvmStatic lets Java tests call this and the next factory as static methods on the class
        // rather than through Companion.
        @JvmStatic
        fun aVODPlaybackRequest(): PlaybackRequestBuilder =
            aPlaybackRequest(ProductionBuilder().build())

        @JvmStatic
        fun aSimulcastPlaybackRequest(): PlaybackRequestBuilder =
            aPlaybackRequest(ChannelBuilder().build())

        // When contentInfo is null, a ContentInfo is derived from the channel itself;
        // aSimulcastPlaybackRequest relies on this default.
        fun aPlaybackRequest(
            channel: Channel,
            contentInfo: ContentInfo? = null
        ) = PlaybackRequestBuilder(channel, contentInfo ?: ContentInfo(channel))

        fun aPlaybackRequest(production: Production) =
            PlaybackRequestBuilder(production, ContentInfo(production, "Content Info Title"))

        // The wrapper is the playable item, but its ContentInfo is built from the inner channel,
        // the same as in the ChannelWithWhatsOnNowItem overload.
        fun aPlaybackRequest(channelWithStartAgainData: ChannelWithStartAgainData) =
            PlaybackRequestBuilder(channelWithStartAgainData, ContentInfo(channelWithStartAgainData.channel))

        fun aPlaybackRequest(clip: Clip) =
            PlaybackRequestBuilder(clip, ContentInfo(clip))

        fun aPlaybackRequest(channelWithWhatsOnNowItem: ChannelWithWhatsOnNowItem) =
            PlaybackRequestBuilder(channelWithWhatsOnNowItem, ContentInfo(channelWithWhatsOnNowItem.channel))

        // Builds the production first and then delegates to the Production overload, so the
        // ContentInfo gets the title "Content Info Title".
        fun aPlaybackRequest(productionBuilder: ProductionBuilder) =
            aPlaybackRequest(production = productionBuilder.build())

        fun anOfflinePlaybackRequest(offlineProduction: OfflineProduction) =
            PlaybackRequestBuilder(offlineProduction, ContentInfo(offlineProduction, "Content Info Title"))
    }
}
