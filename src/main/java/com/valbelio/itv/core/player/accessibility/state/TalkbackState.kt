/*
 * Immutable accessibility state for the player; every field has a default, so TalkbackState()
 * gives an empty announcement, no ad break and Home as exit location.
 */
package com.valbelio.itv.core.player.accessibility.state

data class TalkbackState(
    val shouldLimitTalkback: Boolean = false,
    val contentAnnouncement: String = "",
    val exitLocation: ExitLocation = ExitLocation.Home,
    val adBreakAnnouncement: AdBreakAnnouncement? = null,
    val wasAdCountdownVisible: Boolean = false,
    val adBreakRemainingMs: Long = 0,
) {
    /**
     * Sealed with three objects, so a when over ExitLocation can be exhaustive without an else
     * branch.
     */
    sealed class ExitLocation {
        data object Programme : ExitLocation()
        data object Home : ExitLocation()
        data object Live : ExitLocation()
    }
}
