/*
 * Checks FindIndexedChannelUseCase, which is invoked with a channel-id choice and a channel list
 * and returns the indexed channel, or null. The broadcaster given to CanWatchItvProgramsUseCase
 * decides whether index 0, "ITV", may be taken as the first available channel.
 */
package com.valbelio.itvplayer.feature.live.interactors

import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.channels.CanWatchItvProgramsUseCase
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import org.junit.Assert.assertEquals
import org.junit.Test

/** The live tab picks its channel by id (any case) or the first one the viewer may watch. */
class FindIndexedChannelUseCaseTest {

    /**
     * Ids double as names. "itvbe" is lower case so that a request for "ITVBE" tests
     * case-insensitive matching.
     */
    private val channels = listOf("ITV", "ITV2", "itvbe").map {
        Channel(ChannelId(it), it, "", "", isFastChannel = false, isKidsChannel = false)
    }

    private fun find(broadcaster: BroadcasterName) =
        FindIndexedChannelUseCase(CanWatchItvProgramsUseCase(object : BroadcasterProvider {
            override val name = broadcaster
        }))

    @Test
    fun `the first available channel skips ITV where the broadcaster is not ITV, a named one matches any case`() {
        // With ITV as broadcaster the first available channel is index 0; with STV, "ITV" is
        // skipped and index 1, "ITV2", is chosen.
        assertEquals(0, find(BroadcasterName.ITV)(GetDefaultChannelIdUseCase.FirstAvailableChannelId, channels)?.index)
        assertEquals(1, find(BroadcasterName.STV)(GetDefaultChannelIdUseCase.FirstAvailableChannelId, channels)?.index)

        val found = find(BroadcasterName.STV)(GetDefaultChannelIdUseCase.SpecifiedChannelId("ITVBE"), channels)
        assertEquals(2 to "itvbe", found?.index to found?.value?.name)
        // No channel has the id "ITV4", so the result is null even with ITV as broadcaster.
        assertEquals(null, find(BroadcasterName.ITV)(GetDefaultChannelIdUseCase.SpecifiedChannelId("ITV4"), channels))
    }
}
