/*
 * Live progress bar data: hidden by default, with every time value zero until set.
 */
package com.valbelio.itv.core.player.bottombar.state

data class LiveProgressState(
    val isVisible: Boolean = false,
    val position: Long = 0L,
    val programmeStart: Long = 0L,
    val programmeEnd: Long = 0L,
    val liveWindowStart: Long = 0L,
)
