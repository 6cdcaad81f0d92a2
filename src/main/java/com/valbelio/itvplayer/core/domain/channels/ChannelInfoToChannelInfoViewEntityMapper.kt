package com.valbelio.itvplayer.core.domain.channels

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId

import javax.inject.Inject

/**
 * Maps the [Channel] to a [ChannelInfoViewEntity] that contains the information to be used by the
 * UI to render data.
 */
class ChannelInfoToChannelInfoViewEntityMapper @Inject constructor(
  private val canWatchItv: CanWatchItvProgramsUseCase,
  private val isChannelRestartable: IsChannelRestartableUseCase,
  private val timeUtils: TimeUtils
) {

  /**
   * A null status counts as NoEvent, so a slot without a status never reports Live, PreLive or
   * PostLive.
   */
  private fun Channel.Slot.LiveEventStatus?.toEventStatus(): ChannelInfoViewEntity.EventStatus {
    return when (this) {
      Channel.Slot.LiveEventStatus.Live -> ChannelInfoViewEntity.EventStatus.Live
      Channel.Slot.LiveEventStatus.NoEvent -> ChannelInfoViewEntity.EventStatus.NoEvent
      Channel.Slot.LiveEventStatus.PostLive -> ChannelInfoViewEntity.EventStatus.PostLive
      Channel.Slot.LiveEventStatus.PreLive -> ChannelInfoViewEntity.EventStatus.PreLive
      null -> ChannelInfoViewEntity.EventStatus.NoEvent
    }
  }

  /**
   * canWatchItvPrograms defaults to a fresh use case call; the list overload passes one
   * precomputed value instead.
   */
  operator fun invoke(
    channelMetadata: Channel,
    isCastConnected: Boolean,
    canWatchItvPrograms: Boolean = canWatchItv()
  ): ChannelInfoViewEntity {
    // Only the ITV channel depends on whether ITV programmes can be watched
    val shouldShowAEvent =
      channelMetadata.id != ChannelId(BroadcasterName.ITV.name) || canWatchItvPrograms

    val now = channelMetadata.now
    val startTime = now?.startMillis?.let { timeUtils.format(it, "HH:mm") }
    val endTime = now?.endMillis?.let { timeUtils.format(it, "HH:mm") }
    // Only NoEvent and Live set shouldEventStatusShow below; PreLive and PostLive hide it.
    val eventStatus = now?.liveEventStatus.toEventStatus()

    val next = channelMetadata.next
    val nextEventStatus = next?.liveEventStatus.toEventStatus()

    return ChannelInfoViewEntity(
      id = channelMetadata.id,
      name = channelMetadata.name,
      brandTitle = now?.brandTitle ?: "",
      displayTitle = now?.displayTitle ?: "",
      detailedDisplayTitle = now?.detailedDisplayTitle,
      shortSynopsis = now?.shortSynopsis ?: "",
      nowStreamUrl = channelMetadata.streamUrl,
      nowSlot = now?.let {
        // Absent times become 0L rather than null, so users of the slot must read 0 as missing.
        ChannelInfoViewEntity.Slot(
          startMillis = it.startMillis ?: 0L,
          endMillis = it.endMillis ?: 0L,
          broadcastStartMillis = it.broadcastStartMillis ?: 0L,
          startAgainUrl = it.startAgainUrl,
          seriesNumber = it.seriesNumber,
          episodeNumber = it.episodeNumber,
          prodId = it.prodId,
          brandTitle = it.brandTitle,
          isLive = it.isLive
        )
      },
      nextDisplayTitle = next?.displayTitle ?: "",
      nowGuidanceInfo = now?.guidance?.let { guidance ->
        // The second value is passed as an empty String.
        ChannelInfoViewEntity.GuidanceInfo(guidance, "")
      },
      logoUrl = channelMetadata.logoUrl,
      isFastChannel = channelMetadata.isFastChannel,
      nowHasSubtitle = now?.hasSubtitles ?: false,
      nowHasBritishSignLanguage = now?.hasBritishSignLanguage ?: false,
      shouldShowAEvent = shouldShowAEvent,
      isRestartable = isChannelRestartable(channelMetadata, isCastConnected),
      timeRangeFormatted = "$startTime - $endTime",
      shouldEventStatusShow = eventStatus == ChannelInfoViewEntity.EventStatus.NoEvent || eventStatus == ChannelInfoViewEntity.EventStatus.Live,
      eventStatus = eventStatus,
      nextEventStatus = nextEventStatus,
      nowHasStartAgainUrl = next?.prodId != "",
      nextDetailedDisplayTitle = next?.detailedDisplayTitle,
      nextBroadcastStartFormattedDate =
      next?.startMillis?.let { nextStartTime ->
        // Create the date section of the formatted date
        when {
          // No formatted date for a slot starting today
          timeUtils.isToday(nextStartTime) -> null
          // Show tomorrow
          timeUtils.isTomorrow(nextStartTime) -> "Tomorrow"
          // or something like "Friday 30 June"
          else -> "${timeUtils.format(nextStartTime, "EEEE d MMMM")},"
        }?.let { nextStartDate ->
          val timeOfDay = timeUtils.format(nextStartTime, "HH:mm")
          // Runs only for slots not starting today, because a null date skips this block. For
          // example "Tomorrow 21:00 - 22:00" or "Friday 30 June, 21:00 - 22:00".
          val nextEndTime = next.endMillis
          val time = nextEndTime?.let { endTime ->
            "- ${timeUtils.format(endTime, "HH:mm")}"
          } ?: ""
          "$nextStartDate $timeOfDay $time"
        }
      }
    )
  }

  /**
   * Output keeps the input order, and every channel shares the one ITV check made here.
   */
  operator fun invoke(
    metadata: List<Channel>,
    isCastConnected: Boolean
  ): List<ChannelInfoViewEntity> {
    // Evaluated once for the whole list.
    val isItvUseCaseAvailableForUser: Boolean = canWatchItv()
    return metadata.map { channelMetadata ->
      invoke(channelMetadata, isCastConnected, isItvUseCaseAvailableForUser)
    }
  }

  companion object
}
