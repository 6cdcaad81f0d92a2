/*
 * Defines what a live player implementation exposes: flows of player state, recommendations, the
 * playing item and side-effect results, plus a provider for the media3 Player. Callers drive it
 * through start, stop, tryToPlay and onAction.
 */
package com.valbelio.itvplayer.feature.live.player

import androidx.media3.common.Player
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
interface LivePlayerManager {
  val livePlayerState: Flow<LivePlayerState>
  /** The first recommendation row of the playing programme, as the player state holds it. */
  val recommendations: Flow<List<RecommendationRowOrTab>>
  val playingItem: Flow<PlayableItem?>
  val sideEffectResult: Flow<LivePlayerSideEffectHandler.LiveResult>
  val playerProvider: () -> Player

  fun start()
  /**
   * Without an argument, playback stops but the player is not released.
   */
  fun stop(shouldRelease: Boolean = false)
  /**
   * This suspends, and its flags pass whether playback begins from the programme start and whether
   * the request is an autoplay.
   */
  suspend fun tryToPlay(
    channel: Channel,
    fromStart: Boolean,
    isAutoplayRequest: Boolean
  )

  fun onAction(action: PlayerControlsAction)
}
