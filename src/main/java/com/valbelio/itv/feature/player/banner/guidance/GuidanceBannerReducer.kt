/*
 * Decides what the guidance banner shows and whether it is available or may be shown. A loaded
 * playlist picks the banner type from the kind of content, and the banner is available only when
 * that type is not Empty and the current state has no ad item. Each resume lets the banner show
 * until ResetGuidance marks it as shown. After that, resumes never enable it again. Other events
 * leave the state as it is.
 */
package com.valbelio.itv.feature.player.banner.guidance

import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.PlaybackResumed
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.PlaylistLoaded
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.ResetGuidance
import com.valbelio.itvplayer.common.state.StateReducer
import javax.inject.Inject

class GuidanceBannerReducer @Inject constructor() : StateReducer<PlayerUiState, PlayerEvent, GuidanceBannerState> {

    override fun invoke(currentState: PlayerUiState, event: PlayerEvent): GuidanceBannerState {
        val state = currentState.guidanceBannerState
        return when (event) {
            is PlaylistLoaded -> {
                val request = event.playlistPlayerRequest.playbackRequest
                // Clips use the default clip banner, and FAST or simulcast streams get none. Other
                // content shows its guidance text, and null or blank text such as "  " falls back
                // to Empty.
                val type = when {
                    request.isClip -> GuidanceBannerState.Type.DefaultClip
                    request.isFast || request.isSimulcast -> GuidanceBannerState.Type.Empty
                    else -> request.contentInfo.guidanceText?.let { text ->
                        text.takeIf { it.isNotBlank() }?.let { GuidanceBannerState.Type.Text(it) }
                    }
                        ?: GuidanceBannerState.Type.Empty
                }
                // A Text or DefaultClip type is still unavailable while an ad item is present.
                // hasShown is not reset here, so a banner shown earlier stays marked as shown
                // across playlist loads.
                state.copy(
                    isAvailable = type != GuidanceBannerState.Type.Empty && currentState.adItem == null,
                    type = type,
                )
            }

            is PlaybackResumed -> state.copy(
                canShow = !state.hasShown,
            )

            // Setting hasShown makes later PlaybackResumed events leave canShow false.
            ResetGuidance -> state.copy(
                isAvailable = false,
                hasShown = true,
                canShow = false,
            )

            else -> state
        }
    }
}
