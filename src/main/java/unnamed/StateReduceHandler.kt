/*
 * Reducer sink that publishes each new live player state by assigning it to the manager's
 * playerState, replacing the previous value.
 */
package unnamed

import com.valbelio.itvplayer.feature.live.player.LivePlayerManagerImpl
import com.valbelio.itvplayer.feature.live.state.LivePlayerState

typealias StateReduceHandlerType = suspend (LivePlayerState) -> Unit

class StateReduceHandler(
    private val manager: LivePlayerManagerImpl
) : StateReduceHandlerType {

    override suspend fun invoke(state: LivePlayerState) {
        manager.playerState.value = state
    }
}
