/*
 * Renders the upsell banner during playout. It slides the banner holder in vertically only when
 * the state is both available and marked to show, and reports a banner-seen action under the same
 * condition.
 */
package com.valbelio.itv.core.player.banner.upsell.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import com.valbelio.itv.core.player.banner.upsell.state.UpsellBannerState
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.ui.animation.AppAnimations
import com.valbelio.itvplayer.core.ui.utils.EffectWithCondition

@Composable
fun UpsellBanner(
    state: UpsellBannerState,
    onAction: (PlayerControlsAction) -> Unit,
    onExperimentFlags: (ExperimentFlags) -> Unit,
) {
    // Both flags must be true. The visibility check below uses the same test, so the seen event
    // and the display stay in step.
    val shouldSendBannerSeenAnalytics = state.shouldShow && state.isAvailable

    EffectWithCondition(shouldSendBannerSeenAnalytics) {
        // Send analytics when the user sees the banner
        onAction(PlayerControlsAction.TrackAnalyticsIoBannerSeen)
    }

    AnimatedVisibility(
        visible = state.shouldShow && state.isAvailable,
        enter = AppAnimations.slideInVertically(),
        exit = AppAnimations.slideOutVertically()
    ) {
        // Passes the same callbacks through, so banner actions and experiment flags go back to the
        // caller.
        UpsellBannerHolder(
            state = state,
            onAction = onAction,
            onExperimentFlags = onExperimentFlags
        )
    }
}
