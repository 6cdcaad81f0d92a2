/*
 * Holds audio description availability and on/off state; the control is enabled by default.
 */
package com.valbelio.itv.core.player.bottombar.state

data class AudioDescriptionState(
    val hasAudioDescription: Boolean = false,
    val isAudioDescriptionOn: Boolean = false,
    val isEnabled: Boolean = true,
)
