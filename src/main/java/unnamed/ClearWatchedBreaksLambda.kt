package unnamed

import com.valbelio.itvplayer.ui.main.MainViewModel

/**
 * Clears all watched breaks from the model's repository.
 */
suspend fun clearWatchedBreaks(model: MainViewModel) {
    // Runs in the caller's coroutine; clearing is left entirely to the repository.
    model.watchedBreaksRepository.clearAll()
}
