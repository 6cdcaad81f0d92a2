/*
 * Picks the default channel from a list and returns it with its position, or null when nothing
 * matches. A first-available request skips any channel whose id is ITV unless the user may watch
 * ITV programs. A specified request matches the given id, ignoring case.
 */
package com.valbelio.itvplayer.feature.live.interactors

import com.valbelio.itvplayer.core.domain.channels.CanWatchItvProgramsUseCase
import com.valbelio.itvplayer.core.model.channel.Channel
import javax.inject.Inject

class FindIndexedChannelUseCase @Inject constructor(
    canWatchItvProgramsUseCase: CanWatchItvProgramsUseCase
) {
    /**
     * Read once at construction, so a permission change after that is not seen by this instance.
     */
    private val canWatch: Boolean = canWatchItvProgramsUseCase()

    operator fun invoke(
        channelId: GetDefaultChannelIdUseCase.DefaultChannelId,
        channels: List<Channel>
    ): IndexedValue<Channel>? =
        when (channelId) {
            GetDefaultChannelIdUseCase.FirstAvailableChannelId -> {
                channels
                    .withIndex()
                    .firstOrNull { (_, channel) ->
                        canWatch || !channel.id.value.equals("ITV", ignoreCase = true)
                    }
            }
            is GetDefaultChannelIdUseCase.SpecifiedChannelId -> {
                channels
                    .withIndex()
                    .firstOrNull { (_, channel) -> channelId.id.equals(channel.id.value, true) }
            }
        }
}
