package com.valbelio.itv.core.player.accessibility.state

/**
 * One TalkBack announcement about the ad break; a new [id] makes it spoken again.
 */
data class AdBreakAnnouncement(
    val id: Long,
    val type: Type,
    val remainingMs: Long = 0L,
) {
    enum class Type {
        BREAK_STARTED,
        REMAINING_TIME,
        PAUSED_REMAINING_TIME,
        PLAYING,
    }
}
