/*
 * A job node that interrupts the thread which created it once the job starts cancelling. It
 * coordinates with disposeHandle through a four-value atomic state, so only one of interrupting
 * and disposing ever proceeds.
 */
package unnamed

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.JobNode

@Suppress("SpellCheckingInspection")
private class DisposableJobNode : JobNode() {
    var handle: DisposableHandle? = null
    private val thread = Thread.currentThread()

    override val onCancelling get() = true
    
    private val _state = atomic(0) // 0: initial, 1: handle disposed, 2: interrupting, 3: interrupted
    private inline val state get() = _state.value

    override fun invoke(cause: Throwable?) {
        while (true) {
            when (val current = state) {
                // Claiming 0 to 2 first makes a concurrent disposeHandle spin instead of disposing
                // while the interrupt is in flight.
                0 -> if (_state.compareAndSet(0, 2)) break
                1, 2, 3 -> return
                else -> throwIllegalState(current)
            }
        }
        thread.interrupt()
        // State 3 is published only after interrupt() returns, which is what disposeHandle waits
        // for while it sees 2.
        _state.value = 3
    }

    fun disposeHandle() {
        while (true) {
            when (val current = state) {
                0 -> if (_state.compareAndSet(0, 1)) break
                // wait until the pending interrupt has been delivered
                2 -> continue
                // The interrupt has already been delivered, so the current thread's interrupt
                // status is cleared and the handle is not disposed.
                3 -> { Thread.interrupted(); return }
                else -> throwIllegalState(current)
            }
        }
        handle?.dispose()
    }

    private fun throwIllegalState(state: Int): Nothing =
        throw IllegalStateException("Illegal state $state")
}
