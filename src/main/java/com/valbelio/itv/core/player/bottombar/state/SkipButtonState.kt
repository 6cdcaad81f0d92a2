/*
 * Skip button state; the skip start and end times default to null.
 */
package com.valbelio.itv.core.player.bottombar.state

data class SkipButtonState(
    val shouldShow: Boolean = false,
    val skipStartTime: Long? = null,
    val skipEndTime: Long? = null,
    val isAvailable: Boolean = false,
)
