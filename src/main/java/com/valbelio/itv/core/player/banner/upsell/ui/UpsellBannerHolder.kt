package com.valbelio.itv.core.player.banner.upsell.ui

import androidx.compose.runtime.Composable
import com.valbelio.itv.core.player.banner.upsell.state.UpsellBannerState
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.tilefactory.row.UpsellBannerRow

/**
 * The upsell banner's row for the state's banner type; a tap asks to subscribe, and the flags the
 * row shows go to [onExperimentFlags].
 */
@Composable
internal fun UpsellBannerHolder(
    state: UpsellBannerState,
    onAction: (PlayerControlsAction) -> Unit,
    onExperimentFlags: (ExperimentFlags) -> Unit,
) {
    UpsellBannerRow(
        type = state.type,
        onClick = { onAction(PlayerControlsAction.SubscribeButtonClicked) },
        onFlagsChanged = onExperimentFlags,
    )
}
