/*
 * Start-again ending visibility and seconds until the programme ends; hidden with zero by default.
 */
package com.valbelio.itvplayer.feature.live.state

import androidx.compose.runtime.Stable

@Stable
data class StartAgainEndingState(
    val visible: Boolean = false,
    val timeUntilProgrammeEndsSeconds: Int = 0
)
