/*
 * Tracking callback for the play button. It reports the press to the view model first as a button
 * event and then as a video state that carries the player's current position.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel
import com.valbelio.itvplayer.feature.newandnext.PlayButtonStateForTracking

class PlayerTrackingCallback(
    private val playerState: MutableState<ExoPlayer?>,
    private val viewModel: NewAndNextViewModel
) : (PlayButtonStateForTracking, PreTxItem) -> Unit {

    override fun invoke(
        buttonState: PlayButtonStateForTracking,
        preTxContent: PreTxItem,
    ) {
        // When no player is held, neither tracking call is made, so the two events are always sent
        // together or not at all.
        playerState.value?.let { player ->
            viewModel.trackVideoButton(buttonState = buttonState, preTxContent = preTxContent)
            viewModel.trackVideoState(buttonState, player.currentPosition, preTxContent)
        }
    }
}
