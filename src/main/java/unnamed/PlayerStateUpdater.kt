package unnamed

import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itv.feature.player.PlayerViewModel

/**
 * Pushes each received PlayerUiState into the player view model's state.
 */
class PlayerStateUpdater(private val playerViewModel: PlayerViewModel) {
    /**
     * Overwrites the whole state rather than merging; the assignment itself never suspends.
     */
    suspend operator fun invoke(state: PlayerUiState) {
        playerViewModel.uiStateFlow.value = state
    }
}
