package unnamed

import androidx.media3.common.Player

/**
 * Stops the New & Next trailer player when the screen stops (kind 1, the one
 * [NewAndNextOnStopAction] hands to the view model); a missing player is skipped.
 */
class PlaybackToggleLambda(
    private val player: Player?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 1) player?.pause()
    }
}
