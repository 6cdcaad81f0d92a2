/*
 * Defines the navigation destinations and actions the live player can request, as one sealed
 * interface. Payload-free requests are data objects, and requests that need input are data classes
 * carrying it. Being sealed, a `when` over it can cover every case exhaustively.
 */
package com.valbelio.itvplayer.feature.live.ui.player.controls

sealed interface LiveNavigationRequest {
    data object NavigateBack : LiveNavigationRequest
    data object Empty : LiveNavigationRequest
    data object Downloads : LiveNavigationRequest
    data class Help(val helpPageUrl: String) : LiveNavigationRequest
    /**
     * The guidance text is nullable, so a handler must cope with a Guidance request that has no
     * text.
     */
    data class Guidance(val text: String?) : LiveNavigationRequest
    data object PrivacyPolicy : LiveNavigationRequest
    data object KillSwitch : LiveNavigationRequest
    data object UnknownChannel : LiveNavigationRequest
    data object IncompleteProfileInfo : LiveNavigationRequest

    // Programme Page

    data class OpenProgrammePageWithProgrammeId(val programmeId: String) : LiveNavigationRequest
    data class OpenProgrammePageWithProductionId(val productionId: String) : LiveNavigationRequest
    data object SignIn : LiveNavigationRequest
    data class ToggleMyList(
        val ccid: String,
        val shouldAddToMyList: Boolean,
    ) : LiveNavigationRequest
}
