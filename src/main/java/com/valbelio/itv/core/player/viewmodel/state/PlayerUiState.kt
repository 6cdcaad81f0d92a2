/*
 * Holds everything the player screen renders as one immutable snapshot: ad details, playback
 * position and length, and the nested states for controls, banners, messages, loading, onward
 * journey, accessibility and zoom, plus cast-intro, debug and picture-in-picture flags.
 */
package com.valbelio.itv.core.player.viewmodel.state

import com.valbelio.itv.core.player.accessibility.state.TalkbackState
import com.valbelio.itv.core.player.advert.AdBreakLozengeState
import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState
import com.valbelio.itv.core.player.banner.upsell.state.UpsellBannerState
import com.valbelio.itv.core.player.controls.state.PlayerControlsState
import com.valbelio.itv.core.player.controls.state.ZoomState
import com.valbelio.itv.core.player.loading.state.LoadingState
import com.valbelio.itv.core.player.message.state.MessageState
import com.valbelio.itv.core.player.onwardjourney.state.OnwardJourneyUiState
import com.valbelio.itvplayer.core.model.ad.AdItem

/**
 * Every property has a default, so a bare constructor call gives the initial state: no ad (null
 * item and position), zero position and duration, and empty sub-states. Changes are made through
 * the generated copy.
 */
data class PlayerUiState(
    val adItem: AdItem? = null,
    val adPosition: Long? = null,
    val adBreakLozengeState: AdBreakLozengeState = AdBreakLozengeState(),
    val contentPosition: Long = 0,
    val duration: Long = 0,
    val playerControlsState: PlayerControlsState = PlayerControlsState(),
    val guidanceBannerState: GuidanceBannerState = GuidanceBannerState(),
    val upsellBannerState: UpsellBannerState = UpsellBannerState(),
    val messageState: MessageState = MessageState.Empty,
    val loadingState: LoadingState = LoadingState(),
    val onwardJourneyUiState: OnwardJourneyUiState = OnwardJourneyUiState(),
    val talkbackState: TalkbackState = TalkbackState(),
    val shouldShowCastIntro: Boolean = false,
    val hideDebugInfo: Boolean = false,
    val isInPipMode: Boolean = false,
    val zoomState: ZoomState = ZoomState(),
)
