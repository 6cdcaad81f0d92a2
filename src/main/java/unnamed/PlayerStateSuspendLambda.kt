/*
 * Forwards play and pause changes to the tracker: true reports a resume, false a pause.
 */
package unnamed

import com.valbelio.itv.core.player.tracking.player.PesTracker

internal class PlayerStateSuspendLambda(private val pesTracker: PesTracker) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isPlaying: Boolean) {
        when (isPlaying) {
            true -> pesTracker.onResumePlayer()
            false -> pesTracker.onPausePlayer()
        }
    }
}
