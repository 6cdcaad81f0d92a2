package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach
import unnamed.PlayingProgrammeOnEach

/**
 * Switches to the channel info of the requested playable item and maps it into content update
 * events. Emits nothing when the request has no playable item.
 */
internal class ObservePlayingProgrammeFlatMapLatest(
    private val manager: LivePlayerManagerImpl,
) {
  suspend operator fun invoke(collector: FlowCollector<LivePlayerEvent>, request: PlaylistPlayerRequest?) {
    // A null request, playback request or playable item all take the empty branch.
    val playableItem = request?.playbackRequest?.playableItem
    val flow = if (playableItem != null) {
      // PlayingProgrammeOnEach runs on each channel info before it is mapped.
      PlayingProgrammeContentFlow(
          manager.programmeFlowFactory.invoke(playableItem)
              .onEach(PlayingProgrammeOnEach(null, manager))
      )
    } else {
      emptyFlow()
    }
    // This suspends until the inner flow completes; the empty flow returns at once.
    collector.emitAll(flow)
  }
}
