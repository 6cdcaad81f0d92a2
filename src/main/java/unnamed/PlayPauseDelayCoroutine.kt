package unnamed

import com.valbelio.itv.feature.player.PlayerViewModel
import kotlinx.coroutines.delay

// Waits out the rest of a 30 second window, then toggles play/pause.
suspend fun playPauseDelayCoroutine(elapsedMillis: Long, vm: PlayerViewModel) {
    // If 30 seconds or more have already passed, the delay returns at once.
    delay(30000 - elapsedMillis)
    vm.onPlayPauseClick()
}
