/*
 * Emits exactly one ContentUpdate downstream for each channel info received, with no filtering and
 * no state kept between values. Guidance strong text is forwarded only for fast channels and is
 * null for all others.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.core.domain.channels.ChannelInfoViewEntity
import kotlinx.coroutines.flow.FlowCollector

/** Maps channel info into content update events. */
internal class PlayingProgrammeContentCollector(
    private val downstream: FlowCollector<LivePlayerEvent>
) : FlowCollector<ChannelInfoViewEntity> {
  override suspend fun emit(value: ChannelInfoViewEntity) {
   val channelInfoEntity = value
    // Fast channels use the slot start, others the broadcast start
    val startMillis = if (channelInfoEntity.isFastChannel) {
      channelInfoEntity.currentSlot?.startMillis
    } else {
      channelInfoEntity.currentSlot?.broadcastStartMillis
    }
    // Arguments are positional, so their order must match the ContentUpdate constructor; without a
    // current slot, isLive becomes false and both the start and end times become 0L.
    downstream.emit(
      LivePlayerEvent.ContentUpdate(
              channelInfoEntity.channelName,
              channelInfoEntity.currentProgrammeTitle,
              channelInfoEntity.contentInfo,
              channelInfoEntity.timeRange,
              channelInfoEntity.logoUrl,
              if (channelInfoEntity.isFastChannel) channelInfoEntity.guidanceInfo?.strongText else null,
              channelInfoEntity.isRestartable,
              channelInfoEntity.currentSlot?.isLive ?: false,
              startMillis ?: 0L,
              channelInfoEntity.currentSlot?.endMillis ?: 0L
            )
    )
  }
}
