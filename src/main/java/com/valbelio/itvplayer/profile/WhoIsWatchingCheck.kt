/*
 * Two entry points run the same check: a suspend function that returns the answer to its caller,
 * and a callback function that launches the check on the app scope and keeps a handle to the
 * latest run.
 */
package com.valbelio.itvplayer.profile

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Decides whether "Who is watching?" should be shown.
 * When it should not, the main profile is activated instead.
 * Any failure counts as "don't show".
 */
class WhoIsWatchingCheck @Inject constructor(
    private val showWhoIsWatchingUseCase: ShowWhoIsWatchingUseCase,
    private val activateMainProfileUseCase: ActivateMainProfileUseCase,
    private val appScope: CoroutineScope
) {

    /**
     * Holds the most recently launched check so that the next call can cancel it before starting
     * another.
     */
    private var job: Job? = null

    suspend fun shouldShowWhoIsWatching(): Boolean {
        return try {
            showWhoIsWatchingUseCase().also { showWhoIsWatching ->
                if (!showWhoIsWatching) {
                    activateMainProfileUseCase()
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being turned
            // into false.
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    fun showWhoIsWatching(callback: (Boolean) -> Unit) {
        // Cancels any earlier check that is still running, so only the newest request is meant to
        // reach its callback.
        job?.cancel()
        job = appScope.launch {
            try {
                showWhoIsWatchingUseCase().also { showWhoIsWatching ->
                    if (!showWhoIsWatching) {
                        activateMainProfileUseCase()
                    }
                    callback(showWhoIsWatching)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                callback(false)
            }
        }
    }
}
