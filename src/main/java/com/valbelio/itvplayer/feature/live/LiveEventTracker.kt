/*
 * Reports live and FAST channel interactions to the user-journey tracker. Most methods build one
 * event from the channel passed in: the stream type comes from the channel's FAST flag, and the
 * programme title and ccid come from its current programme, or are empty when it has none.
 * nowPlaying stores the current channel and position, and the screen-open and mute events read
 * that stored state. They should follow a nowPlaying call: before it, the mute event is skipped
 * and the screen-open event reports isFast false with an empty programme. The screen-open event
 * fires at most once until resetTracking clears its flag, and recommendation events attach tile
 * tracking data built from the tile state.
 */
package com.valbelio.itvplayer.feature.live

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ItvxLiveScreenLoadOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastExpansionButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastMaximiseButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastMuteButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastPlayerJumpToLiveButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastPlayerWatchFromStartButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastRecommendationImpression
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastRecommendationMyListClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastRecommendationSelected
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastWatchFromStartButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastWatchLiveButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileContainerType
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileTrackingData
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TrackingRailType
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.feed.Genre
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import javax.inject.Inject

/**
 * Holds per-screen state between calls, so one instance should serve one live screen.
 */
class LiveEventTracker @Inject constructor(
    private val userJourneyTracker: UserJourneyTracker
) {

    /**
     * Pairs the list position with the channel so the mute event can report both. It is null until
     * the first nowPlaying call and is never cleared afterwards.
     */
    private var nowPlayingChannel: IndexedValue<Channel>? = null
    /**
     * A snapshot of the channel's FAST flag at the last nowPlaying call. It feeds the "isFast"
     * entry of the screen-open event and starts as false.
     */
    private var isFastChannel: Boolean = false
    /**
     * Set by sendScreenOpenEvent and cleared only by resetTracking.
     */
    private var screenOpenSent: Boolean = false

    /**
     * Track the new (or "now playing" or "current") channel.
     * @param channel is the new channel.
     * @param channelPosition is the new channel position.
     */
    fun nowPlaying(channel: Channel, channelPosition: Int) {
        // Each call overwrites both the stored index and the stored channel, so only the latest
        // channel is remembered.
        this.nowPlayingChannel = IndexedValue(
            channelPosition,
            channel
        )
        this.isFastChannel = channel.isFastChannel
    }

    /**
     * Reset the state of the tracking ready for the next playback session.
     */
    fun resetTracking() {
        // Only the screen-open flag is cleared. The stored channel and FAST flag survive, so a
        // screen-open event in the next session reports the previous channel until nowPlaying runs
        // again.
        screenOpenSent = false
    }

    /**
     * listPosition is passed through as the event position. For example, a channel with no current
     * programme is reported with programme "" and ccid "".
     */
    fun sendExpandChannelElementClickEvent(channel: Channel, listPosition: Int) =
        userJourneyTracker.sendUserJourneyEvent(
            LiveAndFastExpansionButtonClick(
                channelId = channel.channelId,
                position = listPosition,
                streamType = if (channel.isFastChannel) LiveAndFastUserJourneyEvent.StreamType.FAST else LiveAndFastUserJourneyEvent.StreamType.SIMULCAST,
                programme = channel.now?.displayTitle.orEmpty(),
                ccid = channel.now?.prodId.orEmpty(),
            )
        )

    /**
     * Uses the same field mapping as the expansion event, with the caller's position.
     */
    fun sendPlayerJumpToLiveButtonClickEvent(channel: Channel, position: Int) =
        userJourneyTracker.sendUserJourneyEvent(
            LiveAndFastPlayerJumpToLiveButtonClick(
                channelId = channel.channelId,
                position = position,
                streamType = if (channel.isFastChannel) LiveAndFastUserJourneyEvent.StreamType.FAST else LiveAndFastUserJourneyEvent.StreamType.SIMULCAST,
                programme = channel.now?.displayTitle.orEmpty(),
                ccid = channel.now?.prodId.orEmpty(),
            )
        )

    fun sendPlayerWatchFromStartButtonClickEvent(channel: Channel, position: Int) =
        userJourneyTracker.sendUserJourneyEvent(
            LiveAndFastPlayerWatchFromStartButtonClick(
                channelId = channel.channelId,
                position = position,
                streamType = if (channel.isFastChannel) LiveAndFastUserJourneyEvent.StreamType.FAST else LiveAndFastUserJourneyEvent.StreamType.SIMULCAST,
                programme = channel.now?.displayTitle.orEmpty(),
                ccid = channel.now?.prodId.orEmpty(),
            )
        )

    /**
     * index serves both as the event position and as the tile position inside the tracking data.
     */
    fun sendRecommendationImpressionEvent(
        channel: Channel?,
        recommendation: LivePlayerState.RecommendationTileState,
        index: Int
    ) {
        // When channel is null, no event is sent and the tracking data is never built.
        channel ?: return // Early exit
        userJourneyTracker.sendUserJourneyEvent(
            LiveAndFastRecommendationImpression(
                channelId = channel.channelId,
                position = index,
                streamType = if (channel.isFastChannel) LiveAndFastUserJourneyEvent.StreamType.FAST else LiveAndFastUserJourneyEvent.StreamType.SIMULCAST,
                programme = channel.now?.displayTitle.orEmpty(),
                ccid = channel.now?.prodId.orEmpty(),
                tileTrackingData = buildTrackingData(recommendation, index),
            )
        )
    }

    /**
     * added is passed through unchanged alongside the usual channel fields.
     */
    fun sendRecommendationMyListClickEvent(
        channel: Channel?,
        recommendation: LivePlayerState.RecommendationTileState,
        index: Int,
        added: Boolean
    ) {
        channel ?: return // Early exit
        userJourneyTracker.sendUserJourneyEvent(
            LiveAndFastRecommendationMyListClick(
                channelId = channel.channelId,
                position = index,
                streamType = if (channel.isFastChannel) LiveAndFastUserJourneyEvent.StreamType.FAST else LiveAndFastUserJourneyEvent.StreamType.SIMULCAST,
                programme = channel.now?.displayTitle.orEmpty(),
                ccid = channel.now?.prodId.orEmpty(),
                tileTrackingData = buildTrackingData(recommendation, index),
                added = added
            )
        )
    }

    /**
     * Uses the same null-channel guard and field mapping as the impression event, under a
     * selection event type.
     */
    fun sendRecommendationSelectedEvent(
        channel: Channel?,
        recommendation: LivePlayerState.RecommendationTileState,
        index: Int
    ) {
        channel ?: return // Early exit
        userJourneyTracker.sendUserJourneyEvent(
            LiveAndFastRecommendationSelected(
                channelId = channel.channelId,
                position = index,
                streamType = if (channel.isFastChannel) LiveAndFastUserJourneyEvent.StreamType.FAST else LiveAndFastUserJourneyEvent.StreamType.SIMULCAST,
                programme = channel.now?.displayTitle.orEmpty(),
                ccid = channel.now?.prodId.orEmpty(),
                tileTrackingData = buildTrackingData(recommendation, index),
            )
        )

    }

    /**
     * Takes no arguments and reads only the state stored by nowPlaying.
     */
    fun sendScreenOpenEvent() {
        // Ensure the screen open event can only be sent once per playback session
        if (screenOpenSent) return
        // The flag is set before sending, so a send that throws still blocks any retry until
        // resetTracking runs.
        screenOpenSent = true
        // The map holds a Boolean under "isFast" and a String under "programme". Before any
        // nowPlaying call it sends false and "".
        userJourneyTracker.sendScreenOpenedEvent(
            ItvxLiveScreenLoadOpenedEvent(
                mapOf(
                    "isFast" to this.isFastChannel,
                    "programme" to nowPlayingChannel?.value?.now?.displayTitle.orEmpty()
                )
            )
        )
    }

    /**
     * Reports the stored channel rather than a parameter, and does nothing if nowPlaying has never
     * been called.
     */
    fun sendVolumeControlElementClickEvent(didMute: Boolean) {
        nowPlayingChannel?.let {
            userJourneyTracker.sendUserJourneyEvent(
                LiveAndFastMuteButtonClick(
                    channelId = it.value.channelId,
                    position = it.index,
                    didMute = didMute,
                    streamType = if (it.value.isFastChannel) LiveAndFastUserJourneyEvent.StreamType.FAST else LiveAndFastUserJourneyEvent.StreamType.SIMULCAST,
                    programme = it.value.now?.displayTitle.orEmpty(),
                    ccid = it.value.now?.prodId.orEmpty(),
                )
            )
        }
    }

    /**
     * Exactly one event is sent per call, and its type is chosen by the flags in order.
     */
    fun trackPlaybackRequested(
        channel: Channel,
        shouldStartAgain: Boolean,
        listPosition: Int,
        maximiseClick: Boolean
    ) {
        userJourneyTracker.sendUserJourneyEvent(
            when {
                // maximiseClick is checked first, so if both flags are true a maximise event with
                // the FAST or SIMULCAST stream type is sent.
                maximiseClick -> LiveAndFastMaximiseButtonClick(
                    channelId = channel.channelId,
                    position = listPosition,
                    streamType = if (channel.isFastChannel) LiveAndFastUserJourneyEvent.StreamType.FAST else LiveAndFastUserJourneyEvent.StreamType.SIMULCAST,
                    programme = channel.now?.displayTitle.orEmpty(),
                    ccid = channel.now?.prodId.orEmpty(),
                )

                // START_AGAIN replaces the FAST or SIMULCAST stream type whatever the channel's
                // type.
                shouldStartAgain ->
                    LiveAndFastWatchFromStartButtonClick(
                        channelId = channel.channelId,
                        position = listPosition,
                        streamType = LiveAndFastUserJourneyEvent.StreamType.START_AGAIN,
                        programme = channel.now?.displayTitle.orEmpty(),
                        ccid = channel.now?.prodId.orEmpty(),
                    )

                else ->
                    LiveAndFastWatchLiveButtonClick(
                        channelId = channel.channelId,
                        position = listPosition,
                        streamType = if (channel.isFastChannel) LiveAndFastUserJourneyEvent.StreamType.FAST else LiveAndFastUserJourneyEvent.StreamType.SIMULCAST,
                        programme = channel.now?.displayTitle.orEmpty(),
                        ccid = channel.now?.prodId.orEmpty(),
                    )
            }
        )
    }

    /**
     * buildTrackingData lives here because it uses only its arguments and these constants, not
     * instance state.
     */
    companion object {
        /**
         * Used as both railId and railTitle.
         */
        private const val SIMULCAST_RECS_MODULE_TITLE = "simulcast recs"
        private const val SIMULCAST_PLAYER_RAIL_ITEM_FEED = "simulcast-player-rail"

        /**
         * Every recommendation is reported under the same feed and module names. The rail position
         * is always 0 and the duration always 0L.
         */
        private fun buildTrackingData(
            data: LivePlayerState.RecommendationTileState,
            recommendationIndex: Int
        ): TileTrackingData {
            // Example: a recommendation at index 3 gives railPosition 0 and position 3.
            return TileTrackingData(
                railId = SIMULCAST_RECS_MODULE_TITLE,
                railTitle = SIMULCAST_RECS_MODULE_TITLE,
                railPosition = 0,
                feedResult = RecommendationItem(
                    ccid = data.ccid,
                    programmeId = data.programmeId,
                    title = data.title,
                    synopsis = data.description.orEmpty(),
                    imageUrl = data.imageUrl,
                    tier = data.tier,
                    series = data.series,
                    duration = 0L,
                    contentType = data.contentType,
                    partnership = null,
                    contentOwner = null,
                    timeDependentTag = data.timeDependentTag,
                    genres = data.genre?.let {
                        // A single Genre is built only when a genre title exists, with its key
                        // falling back to "". A null title yields an empty list even if genreId is
                        // set.
                        listOf(
                            Genre(
                                key = data.genreId.orEmpty(),
                                title = it,
                            )
                        )
                    }.orEmpty(),
                ),
                position = recommendationIndex,
                railType = TrackingRailType.StandardPortrait,
                tileContainerType = TileContainerType.HomePageRail,
                itemFeed = SIMULCAST_PLAYER_RAIL_ITEM_FEED,
            )
        }
    }
}
