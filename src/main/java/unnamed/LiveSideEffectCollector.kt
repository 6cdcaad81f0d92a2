/*
 * Turns each live-player side-effect result into a navigation request and emits that request to
 * the view model's navigationRequests. Results without a matching request produce nothing.
 */
package unnamed

import com.valbelio.itvplayer.feature.live.LiveViewModel
import com.valbelio.itvplayer.feature.live.player.LivePlayerSideEffectHandler.LiveResult
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveNavigationRequest
import kotlinx.coroutines.flow.collectLatest

private suspend fun collectLiveSideEffects(viewModel: LiveViewModel) {
    // collectLatest cancels the block still running for an older result when a new one arrives, so
    // a pending emit for the older result can be dropped.
    viewModel.sideEffectHandler.sideEffectResult.collectLatest {
        when (it) {
            LiveResult.KillSwitchFound -> LiveNavigationRequest.KillSwitch
            LiveResult.SignInRequired -> LiveNavigationRequest.SignIn
            LiveResult.CompleteProfileInfoRequired -> LiveNavigationRequest.IncompleteProfileInfo
            is LiveResult.GuidanceRequired -> LiveNavigationRequest.Guidance(it.guidanceText)
            LiveResult.PrivacyPolicyRequired -> LiveNavigationRequest.PrivacyPolicy
            is LiveResult.ShowHelpPage -> LiveNavigationRequest.Help(it.helpPageUrl)
            else -> null
        }?.also {
            // Only mapped results reach this point, because the else branch's null skips the emit.
            viewModel.navigationRequests.emit(it)
        }
    }
}
