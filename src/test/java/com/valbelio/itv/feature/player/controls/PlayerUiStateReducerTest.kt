/*
 * Drives PlayerUiStateReducer with lists of PlayerEvents, feeding each event the state the
 * previous one produced. It then checks the duration, position, ad item, seek bar and skip-intro
 * state that result. The reducer is built from the real part reducers. The two dependencies of
 * BottomBarReducer are reflection proxies, so every boolean flag reads false. Each test starts
 * from a default PlayerUiState and uses the one shared playlist request, which has a single
 * midroll break.
 */
package com.valbelio.itv.feature.player.controls

import com.valbelio.itv.core.player.advert.AdBreakLozengeStateCalculator
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itv.feature.player.accessibility.TalkbackReducer
import com.valbelio.itv.feature.player.banner.guidance.GuidanceBannerReducer
import com.valbelio.itv.feature.player.banner.upsell.UpsellBannerReducer
import com.valbelio.itv.feature.player.bottombar.BottomBarReducer
import com.valbelio.itv.feature.player.bottombar.usecase.UpsellStatus
import com.valbelio.itv.feature.player.onwardjourney.NextEpisodeReducer
import com.valbelio.itv.feature.player.onwardjourney.OnwardJourneyReducer
import com.valbelio.itv.feature.player.onwardjourney.YouMightLikeReducer
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.ad.AdType
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.content.OpeningTitles
import com.valbelio.itvplayer.core.model.content.VideoLocation
import com.valbelio.itvplayer.core.model.content.VodPlaylist
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.playback.Trailer
import com.valbelio.itvplayer.core.model.playback.TrailerLocation
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The VOD player's screen state as the view model reduces it, event by event, through the real part reducers. */
class PlayerUiStateReducerTest {

    /**
     * Builds a dynamic proxy of the given interface. A method returning primitive boolean gives
     * false and every other method gives null. Under Java's Proxy rules, a method with any other
     * primitive return type would throw NullPointerException, so this only fits interfaces whose
     * called methods return booleans or nullable objects.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> flagsOff(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    /**
     * Called as a function of (state, event). This one instance reduces every event of every test.
     */
    private val reducer = PlayerUiStateReducer(
        BottomBarReducer(flagsOff(AppConfigFlagReader::class.java), flagsOff(ExperimentProvider::class.java)),
        OnwardJourneyReducer(NextEpisodeReducer(), YouMightLikeReducer()),
        GuidanceBannerReducer(),
        UpsellBannerReducer(),
        TalkbackReducer(AdBreakLozengeStateCalculator()),
    )

    /**
     * The playlist's only break, at 60_000, which is the position the first test reaches before
     * the break starts. The assertions can use breaks.single() because no other break is listed.
     */
    private val midroll = ContentBreak(60_000, ContentBreakType.MIDROLL)

    /**
     * Main content runs 120_000, which the first test reads back as the state's duration. Opening
     * titles, recap and end credits are all null, so skip-intro can only come from the second
     * test, which copies titles in.
     */
    private val request = PlaylistPlayerRequest(
        VodPlaylist(
            videoLocations = listOf(VideoLocation(url = "http://127.0.0.1/main.mpd")),
            mainContentDurationInMs = 120_000,
            productionId = "1/2345/0001",
            contentBreaks = listOf(midroll),
            openingTitles = null,
            recap = null,
            endCredits = null,
            transactionId = "tx-1",
            hasSubtitles = false,
            isAudioDescribed = false,
        ),
        PlaybackRequest(
            playableItem = Trailer(streamUrl = "http://127.0.0.1/main.mpd", trailerLocation = TrailerLocation.PRETX),
            contentInfo = ContentInfo(programmeTitle = "Local", channel = ChannelId("itv")),
        ),
    )

    /**
     * An advert with no media or tracking data. The first test expects the state to hold exactly
     * this item while the break runs.
     */
    private val advert = AdItem(
        id = "ad-1", type = AdType.ADVERT, mediaUrl = null, captionsUrl = null, clickThrough = null, events = emptyList(),
        adErrors = emptyList(), impressions = emptyList(), isSkipAd = false, duration = 30_000,
        adVerificationScripts = emptyList(), skipOffset = null,
    )

    /**
     * A left fold: events must be listed in the order the player emits them. With no events, the
     * given state comes back unchanged.
     */
    private fun reduce(state: PlayerUiState, vararg events: PlayerEvent) =
        events.fold(state) { current, event -> reducer(current, event) }

    @Test
    fun `an ad break hides scrubbing and a break played through is marked watched, a skipped one is not`() {
        val inBreak = reduce(
            PlayerUiState(),
            PlayerEvent.PlaylistLoaded(request, UpsellStatus(false, false, null), isOffline = false),
            PlayerEvent.PlaybackResumed,
            PlayerEvent.PositionUpdate(60_000),
            PlayerEvent.ContentBreakStarted,
            PlayerEvent.AdStarted(advert),
        )
        // Duration comes from mainContentDurationInMs and position from the last PositionUpdate.
        // The seek bar stays unavailable while the advert is held.
        assertEquals(120_000, inBreak.duration)
        assertEquals(60_000, inBreak.contentPosition)
        assertTrue(inBreak.playerControlsState.playbackControlsState.isPlaying)
        assertEquals(advert, inBreak.adItem)
        assertFalse(inBreak.playerControlsState.bottomBarState.seekBarState.isAvailable)

        // Both endings start from the same in-break state and differ only in isSkipped. Either one
        // clears the ad item and restores the seek bar, but only the break played through is
        // flagged watched.
        val watched = reduce(inBreak, PlayerEvent.ContentBreakEnded(request, midroll, isSkipped = false))
        assertNull(watched.adItem)
        assertTrue(watched.playerControlsState.bottomBarState.seekBarState.isAvailable)
        assertTrue(watched.playerControlsState.bottomBarState.seekBarState.breaks.single().isWatched)

        val skipped = reduce(inBreak, PlayerEvent.ContentBreakEnded(request, midroll, isSkipped = true))
        assertFalse(skipped.playerControlsState.bottomBarState.seekBarState.breaks.single().isWatched)
    }

    @Test
    fun `during an episode's opening titles the player offers to skip the intro`() {
        // The titles span 5_000 to 20_000, so the position 10_000 below falls inside them.
        val titles = OpeningTitles(startTimeMs = 5_000, endTimeMs = 20_000, skippable = true)
        val withTitles = request.copy(playlist = (request.playlist as VodPlaylist).copy(openingTitles = titles))
        // No PlaybackResumed is sent here, so skip-intro is offered from the position within the
        // titles alone.
        val inTitles = reduce(
            PlayerUiState(),
            PlayerEvent.PlaylistLoaded(withTitles, UpsellStatus(false, false, null), isOffline = false),
            PlayerEvent.PositionUpdate(10_000),
        )
        assertTrue(inTitles.playerControlsState.bottomBarState.skipIntroState.isAvailable)
    }
}
