/*
 * Computes the next guidance banner state for a live player event as a copy of the banner state
 * held in the current player state. Content updates choose the text and decide visibility, while
 * the other handled events set prompt acceptance, restore the show permission or hide the banner.
 */
package com.valbelio.itvplayer.feature.live.state.reducer

import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState
import com.valbelio.itvplayer.common.state.StateReducer
import com.valbelio.itvplayer.feature.live.player.LivePlayerEvent
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import javax.inject.Inject

class LiveGuidanceBannerReducer @Inject constructor() :
    StateReducer<LivePlayerState, LivePlayerEvent, GuidanceBannerState> {
    override fun invoke(currentState: LivePlayerState, event: LivePlayerEvent): GuidanceBannerState {
        val currentGuidanceBannerState = currentState.guidanceBannerState
        return when (event) {
            is LivePlayerEvent.ContentUpdate -> {
                val newType = event.guidanceText
                    ?.let(GuidanceBannerState.Type::Text)
                    ?: GuidanceBannerState.Type.Empty
                // Visibility needs all four conditions, and hadPreviousContentUpdate is false
                // before the first update; e.g. a first update with text gives false, while a
                // second with text, no ad item and no accepted prompt gives true.
                val shouldShow = !currentGuidanceBannerState.guidancePromptCheckAccepted &&
                    currentGuidanceBannerState.hadPreviousContentUpdate &&
                    currentState.adItem == null && newType != GuidanceBannerState.Type.Empty
                currentGuidanceBannerState.copy(
                    isAvailable = shouldShow,
                    canShow = shouldShow,
                    hasShown = false,
                    type = newType,
                    hadPreviousContentUpdate = true,
                    guidancePromptCheckAccepted = false
                )
            }
            LivePlayerEvent.GuidanceCheckConfirmed -> currentGuidanceBannerState.copy(
                guidancePromptCheckAccepted = true
            )
            is LivePlayerEvent.PlaybackResumed -> currentGuidanceBannerState.copy(
                canShow = !currentGuidanceBannerState.hasShown
            )
            // Setting hasShown to true keeps a later PlaybackResumed from re-enabling canShow
            // until the next ContentUpdate clears hasShown.
            LivePlayerEvent.ResetGuidance ->
                currentGuidanceBannerState.copy(isAvailable = false, canShow = false, hasShown = true)
            else -> currentGuidanceBannerState
        }
    }
}
