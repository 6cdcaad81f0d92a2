/*
 * Tests the reducer that holds the live tab's UI state in a state flow, read through uiState.value
 * after each update call. The loading flag depends on both the channel list and a selected index,
 * and an error ends loading. The player part is replaced by updatePlayerState, while the
 * recommendations panel set separately survives that replacement.
 */
package com.valbelio.itvplayer.feature.live.state.reducer

import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.feature.live.state.ChannelState
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import com.valbelio.itvplayer.feature.live.state.PlayerMode
import org.junit.Assert.assertEquals
import org.junit.Test

/** The live tab loads until it has both its channels and a selected one; an error ends loading. */
class LiveUiStateReducerTest {

    @Test
    fun `loading ends with channels and a selection, an error ends it too and new channels clear the error`() {
        val reducer = LiveUiStateReducer()
        val channels = listOf(ChannelState(Channel(ChannelId("itv1"), "ITV1", "", "", isFastChannel = false, isKidsChannel = false)))
        // Reads loading, error and selected index as one triple so every step checks all three; -1
        // is the index before any channel is selected.
        fun state() = reducer.uiState.value.let { Triple(it.isLoading, it.hasError, it.selectedChannelIndex) }

        // Channels alone keep loading on; only once index 0 is selected as well does loading end.
        reducer.updateChannels(channels)
        assertEquals(Triple(true, false, -1), state())
        reducer.updateSelectedChannelIndex(0)
        assertEquals(Triple(false, false, 0), state())

        // setError turns loading off and keeps the selected index; new channels then clear the
        // error without turning loading back on.
        reducer.setError()
        assertEquals(Triple(false, true, 0), state())
        reducer.updateChannels(channels)
        assertEquals(Triple(false, false, 0), state())

        // setToLoading turns loading on again and resets the selected index to -1.
        reducer.setToLoading()
        assertEquals(Triple(true, false, -1), state())
    }

    @Test
    fun `the player's state replaces the player part but keeps the recommendations panel the view model built`() {
        val reducer = LiveUiStateReducer()
        val tile = LivePlayerState.RecommendationTileState("p1", "c1", "Title", "url", contentType = ContentType.FILM)
        val panel = LivePlayerState.RecommendationsPanelState("rail", listOf(tile))

        // The panel is set first; the LivePlayerState passed next is built without a panel, yet
        // the stored panel must come through unchanged.
        reducer.updateRecommendationsPanelState(panel)
        reducer.updatePlayerState(LivePlayerState(playerMode = PlayerMode.Fullscreen, shouldShowPlaceholder = false))

        val playerState = reducer.uiState.value.playerState
        assertEquals(PlayerMode.Fullscreen to false, playerState.playerMode to playerState.shouldShowPlaceholder)
        assertEquals(panel, playerState.recommendationsPanelState)
    }
}
