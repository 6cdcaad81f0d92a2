/*
 * Countdown state; defaults mean not started, zero time, no pending sync.
 */
package unnamed

data class CountdownUiState(
    val remainingMs: Long = 0L,
    val started: Boolean = false,
    val pendingSyncCandidateMs: Long? = null,
    val elapsedMs: Long = 0L,
    val initialUpwardSyncUsed: Boolean = false,
)
