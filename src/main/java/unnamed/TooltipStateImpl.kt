/*
 * Keeps tooltip visibility in Compose state and runs each show through the shared MutatorMutex. A
 * new show at equal or higher priority cancels the one in progress. show makes the tooltip visible
 * and then suspends. The wait ends when the 1500 ms limit expires for non-persistent tooltips,
 * when the mutex cancels it, or when onDispose cancels the stored continuation. In each of these
 * cases the finally block hides the tooltip again.
 */
package unnamed

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class TooltipStateImpl(
    initialVisible: Boolean,
    private val persistent: Boolean,
    private val mutatorMutex: MutatorMutex
) : BasicTooltipState {
    private val visibleState: MutableState<Boolean> = mutableStateOf(initialVisible)
    /**
     * Continuation of the show now suspended, kept so that onDispose can cancel it. Each
     * awaitVisibility call overwrites it.
     */
    private var pendingContinuation: CancellableContinuation<Unit>? = null

    override val isVisible: Boolean
        get() = visibleState.value

    override val isPersistent: Boolean
        get() = this.persistent

    private suspend fun awaitVisibility() {
        // The continuation is not resumed here, so the caller stays suspended until it is
        // cancelled or times out.
        suspendCancellableCoroutine<Unit> { cont ->
            visibleState.value = true
            pendingContinuation = cont
        }
    }

    override suspend fun show(mutatePriority: MutatePriority) {
        mutatorMutex.mutate(mutatePriority) {
            try {
                if (persistent) {
                    awaitVisibility()
                } else {
                    // Non-persistent tooltips hide again after a fixed delay.
                    withTimeout(1500L) { awaitVisibility() }
                }
            } finally {
                // Runs on timeout and cancellation too, so the tooltip is hidden once its show
                // finishes.
                visibleState.value = false
            }
        }
    }

    override fun dismiss() {
        visibleState.value = false
    }

    override fun onDispose() {
        pendingContinuation?.cancel()
    }
}
