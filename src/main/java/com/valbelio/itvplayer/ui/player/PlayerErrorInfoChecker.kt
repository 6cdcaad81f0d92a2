package com.valbelio.itvplayer.ui.player

/**
 * Utility class providing methods about the [PlayerErrorInfo].
 */
interface PlayerErrorInfoChecker {
    /**
     * Returns `true` if the device was considered off-line at the time of the player error, `false`
     * otherwise.
     */
    fun isOfflineError(): Boolean
}
