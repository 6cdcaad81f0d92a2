package com.valbelio.itv.core.player.controls.ui

/**
 * Configuration of seek buttons.
 *
 * @property maxTaps Maximum number of taps on seek buttons.
 * @property tapDelay Delay between taps on seek buttons.
 */
data class SeekButtonConfig(
    val maxTaps: Int = 6,
    val tapDelay: Long = 500L
)
