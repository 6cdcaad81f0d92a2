/*
 * Defines the closed set of user actions the live player controls can emit, as a branch of
 * PlayerControlsAction. Variants needing input carry it as data class fields and the rest are
 * singletons, so a when over these actions can be exhaustive without an else branch.
 */
package com.valbelio.itv.core.player.viewmodel.action

import com.valbelio.itvplayer.core.model.channel.Channel

sealed class LivePlayerControlsAction : PlayerControlsAction() {
    /**
     * Carries the channel to show full screen, while ViewPreview needs no payload.
     */
    data class ViewFullscreen(val channel: Channel) : LivePlayerControlsAction()
    data object ViewPreview : LivePlayerControlsAction()
    data object LivePlayerJumpToLiveButtonClicked : LivePlayerControlsAction()
    data object LivePlayerWatchFromStartButtonClicked : LivePlayerControlsAction()
    data object ToggleVolume : LivePlayerControlsAction()
    data object RetryPlaybackClicked : LivePlayerControlsAction()
    data object RecommendationsPanelExpanded : LivePlayerControlsAction()
    data object RecommendationsPanelCollapsedOrMoving : LivePlayerControlsAction()

    data object GuidanceCheckConfirmed : LivePlayerControlsAction()
    data object GuidanceCheckCancelled : LivePlayerControlsAction()

    data class EmailVerificationConfirmed(val isHardVerification: Boolean) : LivePlayerControlsAction()
    data class EmailVerificationCancelled(val isHardVerification: Boolean) : LivePlayerControlsAction()

    /**
     * The doNotAskAgain choice travels only with confirmation; cancelling carries no flag.
     */
    data class MobileDataPlayConfirmed(val doNotAskAgain: Boolean) : LivePlayerControlsAction()
    data object MobileDataPlayCancelled : LivePlayerControlsAction()
    data class HelpClicked(val helpPageUrl: String) : LivePlayerControlsAction()
}
