package unnamed

/**
 * The ad break lozenge's own countdown: the time it shows, whether it has started, a reading of
 * the player held until a second one confirms a jump, the time counted so far, and whether the one
 * early upward correction was taken.
 */
data class LozengeCountdown(
    val remainingMs: Long = 0L,
    val isActive: Boolean = false,
    val pendingSourceMs: Long? = null,
    val elapsedMs: Long = 0L,
    val hasResynced: Boolean = false,
)
