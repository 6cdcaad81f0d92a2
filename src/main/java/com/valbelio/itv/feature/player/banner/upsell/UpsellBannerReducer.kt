/*
 * Tracks the upsell banner across playlist loads and ad breaks. A loaded playlist makes it
 * available if the upsell status allows it and it has not been shown yet. While it is available,
 * an IDENT ad start sets shouldShow, and the next ad start ends that showing by marking the banner
 * as shown and unavailable. The end of a content break does the same at any point. Every other
 * event leaves the state unchanged.
 */
package com.valbelio.itv.feature.player.banner.upsell

import com.valbelio.itv.core.player.banner.upsell.state.UpsellBannerState
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.AdStarted
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.ContentBreakEnded
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.PlaylistLoaded
import com.valbelio.itvplayer.common.state.StateReducer
import com.valbelio.itvplayer.core.model.ad.AdType
import javax.inject.Inject

class UpsellBannerReducer @Inject constructor() : StateReducer<PlayerUiState, PlayerEvent, UpsellBannerState> {

    override fun invoke(currentState: PlayerUiState, event: PlayerEvent): UpsellBannerState {
        return when {
            // The type comes from the upsell status even when the banner is unavailable.
            event is PlaylistLoaded -> (currentState.upsellBannerState)
                .copy(
                    isAvailable = event.upsellStatus.canUpsellBanner && !currentState.upsellBannerState.hasShown,
                    type = event.upsellStatus.upsellType,
                )

            // Branch order matters here, because shouldShow is checked before the ad type. For
            // example, an IDENT ad sets shouldShow, and the next ad of any type, even another
            // IDENT, then marks the banner as shown.
            event is AdStarted -> when {
                !currentState.upsellBannerState.isAvailable -> currentState.upsellBannerState
                currentState.upsellBannerState.shouldShow -> currentState.upsellBannerState.copy(
                    isAvailable = false,
                    hasShown = true,
                    shouldShow = false,
                )

                event.adItem.type == AdType.IDENT -> currentState.upsellBannerState.copy(
                    shouldShow = true,
                )

                else -> currentState.upsellBannerState
            }

            // Once hasShown is set here, a later PlaylistLoaded computes isAvailable as false,
            // even if the banner was never actually shown.
            event is ContentBreakEnded -> currentState.upsellBannerState
                .copy(
                    isAvailable = false,
                    shouldShow = false,
                    hasShown = true,
                )

            else -> currentState.upsellBannerState
        }
    }
}
