package unnamed

import com.valbelio.itv.core.player.playback.RebufferingCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits half a second, then marks the coordinator as rebuffering and notifies its observers.
 */
private fun RebufferingDelayedEmitter(coordinator: RebufferingCoordinator): suspend CoroutineScope.() -> Unit = {
    delay(500L)
    coordinator.isRebuffering = true
    coordinator.rebufferingFlow.emit(true)
}
