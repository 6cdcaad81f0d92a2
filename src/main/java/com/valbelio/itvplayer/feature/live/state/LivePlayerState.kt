/*
 * Describes, as one immutable value, everything the live player screen renders: ad, casting,
 * picture-in-picture, zoom, message, loading, talkback and control sub-states, plus debug info and
 * a recommendations panel. A default instance is a preview-mode player with its placeholder
 * showing and no ad or recommendations. Changes are made by copying with altered fields, so
 * derived values are rebuilt from the new copy.
 */
package com.valbelio.itvplayer.feature.live.state

import com.valbelio.itv.core.player.accessibility.state.TalkbackState
import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState
import com.valbelio.itv.core.player.controls.state.PlayerControlsState
import com.valbelio.itv.core.player.controls.state.ZoomState
import com.valbelio.itv.core.player.loading.state.LoadingState
import com.valbelio.itv.core.player.message.state.MessageState
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.core.model.feed.Series
import com.valbelio.itvplayer.core.model.feed.Tier

/**
 * A UI model that represents the state of the UI player that plays content.
 *
 * [LivePlayerState] is intended to be used as an immutable value/data class.
 */
data class LivePlayerState(
    val adItem: AdItem? = null,
    val hasVolume: Boolean = false,
    val isCasting: Boolean = false,
    val playerMode: PlayerMode = PlayerMode.Preview,
    val shouldShowPlaceholder: Boolean = true,
    val messageState: MessageState = MessageState.Empty,
    val playerControlsState: PlayerControlsState = PlayerControlsState(),
    val guidanceBannerState: GuidanceBannerState = GuidanceBannerState(),
    val loadingState: LoadingState = LoadingState(),
    val talkbackState: TalkbackState = TalkbackState(),
    val debugState: DebugState = DebugState(),
    val shouldShowCastIntro: Boolean = false,
    val isInPipMode: Boolean = false,
    val zoomState: ZoomState = ZoomState(),
    val recommendations: List<RecommendationRowOrTab> = emptyList(),
    val recommendationsPanelState: RecommendationsPanelState = RecommendationsPanelState(),
) {

    /**
     * A closed set of content kinds for the debug info. Every case is a stateless object, so a
     * when over it needs no else branch.
     */
    sealed interface DebugContentState {
        data object Idle : DebugContentState
        data object Live : DebugContentState
        data object StartAgain : DebugContentState
        data object Fast : DebugContentState
        data object Ad : DebugContentState
        data object DarAd : DebugContentState
    }

    /**
     * Holds two DebugContentState values side by side, contentState and currentState, and both
     * start at Idle. hideDebugInfo defaults to false.
     */
    data class DebugState(
        val contentState: DebugContentState = DebugContentState.Idle,
        val currentState: DebugContentState = DebugContentState.Idle,
        val hideDebugInfo: Boolean = false,
    )

    /**
     * Reads through to the nested playback controls on each access rather than being stored, so it
     * cannot fall out of step with playerControlsState.
     */
    val isPlaying: Boolean get() = playerControlsState.playbackControlsState.isPlaying

    /**
     * One recommendation tile. programmeId, ccid, title, imageUrl and contentType have no defaults
     * and must be supplied, while tier falls back to Free and both My List flags fall back to
     * false.
     */
    data class RecommendationTileState(
        val programmeId: String,
        val ccid: String,
        val title: String,
        val imageUrl: String,
        val metadata: String? = null,
        val description: String? = null,
        val contentType: ContentType,
        val tier: Tier = Tier.Free,
        val genre: String? = null,
        val genreId: String? = null,
        val series: List<Series> = emptyList(),
        val timeDependentTag: String? = null,
        val isAddedToMyList: Boolean = false,
        val isUpdatingMyList: Boolean = false,
    )

    /**
     * isAvailable is stored when the constructor runs. Because copy() also runs the constructor,
     * copying with a new list recomputes it, so a copy with an empty list yields false.
     */
    data class RecommendationsPanelState(
        val contentId: String? = null,
        val recommendations: List<RecommendationTileState> = emptyList(),
    ) {
        // Computed once when the panel state is created
        val isAvailable: Boolean = recommendations.isNotEmpty()
    }
}
