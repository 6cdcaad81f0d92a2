/*
 * Tests PrepareWatchFromStartPlaylistRequestUseCase wired to the real channel, mapping and
 * watched-break use cases, with only the repositories, broadcaster and flag reader faked. The
 * single channel is live, and its current slot began 30 minutes before the clock reading taken at
 * construction. Its stored watched-break record marks the first break watched. The use case
 * publishes its result on the watchFromStart flow, so stateAfter subscribes first, then invokes it
 * and returns the first state emitted. A channel item must yield a play-from-start request built
 * from the slot's broadcast start and the stored break flags, and a clip yields Error.
 */
package com.valbelio.itv.feature.player.bottombar.usecase

import android.app.Application
import com.valbelio.itv.feature.player.bottombar.usecase.PrepareWatchFromStartPlaylistRequestUseCase.WatchFromStartPlaybackState
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.channels.CanWatchItvProgramsUseCase
import com.valbelio.itvplayer.core.domain.channels.ChannelInfoToChannelInfoViewEntityMapper
import com.valbelio.itvplayer.core.domain.channels.GetChannelsUseCase
import com.valbelio.itvplayer.core.domain.channels.GetSingleChannelUseCase
import com.valbelio.itvplayer.core.domain.channels.IsChannelRestartableUseCase
import com.valbelio.itvplayer.core.domain.database.WatchedBreaksRepository
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.repositories.ChannelsRepository
import com.valbelio.itvplayer.core.domain.watchedbreaks.GetWatchedBreaksUseCase
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.content.VodPlaylist
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.StartAgainData
import com.valbelio.itvplayer.core.model.feed.StartAgainType
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.playback.StartType
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.core.model.watchedbreaks.WatchedBreaks
import com.valbelio.itvplayer.jodatime.JodaTimeWrapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Watch from start replays the channel's current programme from its broadcast start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrepareWatchFromStartPlaylistRequestUseCaseTest {

    /**
     * Real Joda-based clock; broadcastStart is computed once from it, so the slot is current while
     * the test runs.
     */
    private val timeUtils = JodaTimeWrapper()
    private val broadcastStart = timeUtils.now() - 30 * 60_000L
    /**
     * Live channel whose now slot spans one hour from broadcastStart and carries a start-again
     * URL.
     */
    private val channel = Channel(
        id = ChannelId("ITV"), name = "ITV1", logoUrl = "", streamUrl = "stream", isFastChannel = false,
        isKidsChannel = false,
        now = Channel.Slot(
            prodId = "1/2", titleId = "t", startMillis = broadcastStart, endMillis = broadcastStart + 3_600_000L,
            broadcastStartMillis = broadcastStart, brandTitle = "News", displayTitle = "News", detailedDisplayTitle = "",
            shortSynopsis = "", startAgainUrl = "again", guidance = null, seriesNumber = null, episodeNumber = null,
            hasBritishSignLanguage = false, hasSubtitles = false, isLive = true,
            liveEventStatus = Channel.Slot.LiveEventStatus.Live,
        ),
    )

    /**
     * getChannel answers null, so this fake yields the channel only through the two all-channels
     * lists.
     */
    private val channels = object : ChannelsRepository {
        override suspend fun getAllChannels() = listOf(channel)
        override suspend fun getAllChannelsForceRefresh() = listOf(channel)
        override suspend fun getChannel(id: ChannelId) = null
    }
    private val watchedBreaks = object : WatchedBreaksRepository {
        override suspend fun clearAll() = Unit
        // Only the id ITV has a record, with flags true then false; any other id finds nothing.
        override suspend fun findById(id: String) = WatchedBreaks(id, 0L, listOf(true, false)).takeIf { id == "ITV" }
        override suspend fun insert(watchedBreaks: WatchedBreaks) = Unit
        override suspend fun purge(timestamp: Long) = Unit
    }
    private val broadcaster = object : BroadcasterProvider {
        override val name = BroadcasterName.ITV
    }

    /** The start-again flags all read false. */
    private val flags = Proxy.newProxyInstance(
        AppConfigFlagReader::class.java.classLoader, arrayOf(AppConfigFlagReader::class.java),
    ) { _, method, _ -> if (method.returnType == java.lang.Boolean.TYPE) false else null } as AppConfigFlagReader

    /**
     * Real implementations stacked over the fakes above, so the channel passes through the actual
     * mapping and restart check.
     */
    private val useCase = PrepareWatchFromStartPlaylistRequestUseCase(
        GetSingleChannelUseCase(
            GetChannelsUseCase(channels, timeUtils),
            ChannelInfoToChannelInfoViewEntityMapper(
                CanWatchItvProgramsUseCase(broadcaster), IsChannelRestartableUseCase(timeUtils, flags), timeUtils,
            ),
        ),
        GetWatchedBreaksUseCase(watchedBreaks, timeUtils),
    )

    /**
     * Two breaks, a preroll at 0 and a midroll at 60,000 ms, pairing one for one with the two
     * watched flags stored for ITV.
     */
    private fun requestFor(item: PlayableItem) = PlaylistPlayerRequest(
        playlist = VodPlaylist(
            videoLocations = emptyList(), mainContentDurationInMs = 0L, productionId = "1/2",
            contentBreaks = listOf(ContentBreak(0L, ContentBreakType.PREROLL), ContentBreak(60_000L, ContentBreakType.MIDROLL)),
            openingTitles = null, recap = null, endCredits = null, transactionId = null, hasSubtitles = false,
            isAudioDescribed = false,
        ),
        playbackRequest = PlaybackRequest(playableItem = item, contentInfo = ContentInfo(programmeTitle = "", channel = ChannelId("ITV"))),
    )

    /**
     * Started undispatched, the collector subscribes to watchFromStart before the use case runs,
     * so an emission made during the call is not missed; first then ends the collection.
     */
    private fun stateAfter(request: PlaylistPlayerRequest): WatchFromStartPlaybackState = runBlocking {
        val state = async(start = CoroutineStart.UNDISPATCHED) { useCase.watchFromStart.first() }
        useCase(request)
        state.await()
    }

    @Test
    fun channelRestartsFromItsProgrammesBroadcastStartWithItsWatchedBreaks() {
        // Passes the channel itself as the playable item; the cast fails the test if any other
        // state is emitted.
        val state = stateAfter(requestFor(channel)) as WatchFromStartPlaybackState.PlayFromStart

        val playback = state.newPlaylistPlayerRequest.playbackRequest
        // The start-again data uses the slot's broadcast start, no end time and the INTERNAL type.
        assertEquals(
            ChannelWithStartAgainData(channel, StartAgainData(broadcastStart, null, StartAgainType.INTERNAL)),
            playback.playableItem,
        )
        assertEquals(StartType.START_AGAIN, playback.startType)
        // The stored flags appear on the playback request and on each break of the rebuilt
        // playlist, in break order: preroll watched, midroll not.
        assertEquals(listOf(true, false), playback.watchedStatusOfContentBreaks)
        assertEquals(listOf(true, false), state.newPlaylistPlayerRequest.playlist.contentBreaks.map { it.isWatched })
    }

    @Test
    fun itemThatIsNoChannelCannotRestart() {
        // A clip in place of a channel; the use case must report Error rather than a new request.
        val clip = Clip("c1", "Clip", 0L, "", "", "", null, emptyList())

        assertEquals(WatchFromStartPlaybackState.Error, stateAfter(requestFor(clip)))
    }
}
