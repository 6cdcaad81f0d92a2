package unnamed

import android.content.Context
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.media3.ui.PlayerView
import com.valbelio.itv.core.player.pip.PipManager

/**
 * Hands the player's picture-in-picture settings to [PipManager] each time the player is laid out
 * (Android 12 and later), so the system enters picture-in-picture with the current settings.
 */
class PipPositionCallback(
    private val pipManager: PipManager,
    private val context: Context,
    private val playerView: PlayerView,
    private val shouldAutoEnterPip: Boolean,
    private val isPlaying: Boolean,
    private val areSeekButtonsAvailable: Boolean,
    private val isPausingAllowed: Boolean,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        pipManager.setupPipParams(
            context = context,
            playerView = playerView,
            shouldAutoEnterPip = shouldAutoEnterPip,
            isPlaying = isPlaying,
            areSeekButtonsAvailable = areSeekButtonsAvailable,
            isPausingAllowed = isPausingAllowed,
        )
    }
}
