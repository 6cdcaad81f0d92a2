/*
 * Handles watch-live for a World Cup match: records a CTA click if match data exists, then picks
 * one navigation action from config flags, sign-in state and isLive, and emits it on the view
 * model's navigation actions.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.feature.worldcup.WorldCupViewModel
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchData
import com.valbelio.itvplayer.feature.worldcup.navigation.NavigationAction
import kotlinx.coroutines.CoroutineScope

class WorldCupLiveNavigation(
    val matchResponse: WorldCupMatchData?,
    val viewModel: WorldCupViewModel,
    val matchId: String,
    val teamHomeDisplayName: String,
    val teamAwayDisplayName: String,
    val kickoffTime: String,
    val isLive: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (matchResponse != null) {
            viewModel.trackCtaClick(matchResponse, "WATCH_LIVE")
        }
        // Match centre needs both the feature flag and the Evrato SDK enabled.
        val isMatchCentreEnabled = viewModel.appConfigFlagReader.isWorldCupMatchCentreEnabled() &&
            viewModel.evratoConfig.isEvratoSDKEnabled()
        val isLoginEnabled = viewModel.appConfigFlagReader.isWorldCupLoginEnabled()
        val isSignedIn = viewModel.getUser() != null
        // The same params feed both the sign-in and match centre actions; the live page needs only
        // matchId.
        val params = EvratoNavigationParams(matchId, teamHomeDisplayName, teamAwayDisplayName, kickoffTime, isLive)
        val navigationActions = viewModel.mutableNavigationActions
        // Sign-in comes first, so a signed-out user with login enabled never reaches match centre
        // or live. For example, signed in with match centre enabled and isLive false gives match
        // centre, while isLive true gives the live page.
        val action: NavigationAction = if (isLoginEnabled && !isSignedIn) {
            NavigationAction.NavigateToSignInForWorldCup(WorldCupSignInNavigationParams.Live(params))
        } else if (isMatchCentreEnabled && !isLive) {
            NavigationAction.NavigateToMatchCentrePage(params)
        } else {
            NavigationAction.NavigateToLivePage(matchId)
        }
        navigationActions.tryEmit(action)
    }
}
