package com.valbelio.itvplayer.feature.live.state.reducer

import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.feature.live.state.ChannelState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The live tab loads until it has both its channels and a selected one; an error ends loading. */
class LiveUiStateReducerTest {

    @Test
    fun `loading ends with channels and a selection, an error ends it too and new channels clear the error`() {
        val reducer = LiveUiStateReducer()
        val channels = listOf(ChannelState(Channel(ChannelId("itv1"), "ITV1", "", "", isFastChannel = false, isKidsChannel = false)))
        fun state() = reducer.uiState.value.let { Triple(it.isLoading, it.hasError, it.selectedChannelIndex) }

        reducer.updateChannels(channels)
        assertEquals(Triple(true, false, -1), state())
        reducer.updateSelectedChannelIndex(0)
        assertEquals(Triple(false, false, 0), state())

        reducer.setError()
        assertEquals(Triple(false, true, 0), state())
        reducer.updateChannels(channels)
        assertEquals(Triple(false, false, 0), state())

        reducer.setToLoading()
        assertEquals(Triple(true, false, -1), state())
    }
}
