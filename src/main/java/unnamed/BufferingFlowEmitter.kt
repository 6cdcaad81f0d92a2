/*
 * Waits delayMillis, then emits true into the coordinator's bufferingState; cancelling the caller
 * during the delay skips the emission.
 */
package unnamed

import com.valbelio.itv.core.player.playback.BufferingCoordinator
import kotlinx.coroutines.delay

internal class BufferingFlowEmitter(private val delayMillis: Long, private val coordinator: BufferingCoordinator) {

    suspend operator fun invoke() {
        delay(delayMillis)
        coordinator.bufferingState.emit(true)
    }
}
