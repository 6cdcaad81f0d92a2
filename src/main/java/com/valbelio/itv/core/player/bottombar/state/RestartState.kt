/*
 * Restart starts neither possible nor enabled; the two flags are set separately.
 */
package com.valbelio.itv.core.player.bottombar.state

data class RestartState(
    val isRestartPossible: Boolean = false,
    val isRestartEnabled: Boolean = false
)
