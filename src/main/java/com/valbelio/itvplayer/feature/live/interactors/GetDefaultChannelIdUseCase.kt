/*
 * Chooses the default channel as a DefaultChannelId, which FindIndexedChannelUseCase then resolves
 * against a channel list. Child profiles get the first available channel; other profiles get ITV
 * when allowed, else ITV2.
 */
package com.valbelio.itvplayer.feature.live.interactors

import com.valbelio.itvplayer.core.domain.channels.CanWatchItvProgramsUseCase
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import javax.inject.Inject

class GetDefaultChannelIdUseCase @Inject constructor(
    private val profileObserver: CurrentProfileObserver,
    private val canWatchItvPrograms: CanWatchItvProgramsUseCase
) {
    /**
     * Sealed, so the when in FindIndexedChannelUseCase stays exhaustive without an else branch.
     */
    sealed class DefaultChannelId

    data class SpecifiedChannelId(
        val id: String?
    ) : DefaultChannelId()

    object FirstAvailableChannelId : DefaultChannelId()

    operator fun invoke(): DefaultChannelId {
        return if (profileObserver.currentProfile.value is ChildProfile) {
            FirstAvailableChannelId
        } else if (canWatchItvPrograms.invoke()) {
            SpecifiedChannelId("ITV")
        } else {
            SpecifiedChannelId("ITV2")
        }
    }
}
