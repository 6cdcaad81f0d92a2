/*
 * Turns channel metadata into the view entities the UI renders, either for one channel or for a
 * list of channels. The single-channel invoke reads the current slot (now) and the next slot,
 * formats their times through TimeUtils, maps their live-event statuses, and asks
 * IsChannelRestartableUseCase whether the channel can restart. Whether ITV programmes can be
 * watched comes from CanWatchItvProgramsUseCase. The list overload evaluates that once and passes
 * it into each per-channel call.
 */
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
   * A missing status, such as when there is no current or next slot, is treated as NoEvent rather
   * than failing. Each other status maps to the entry of the same name.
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
   * canWatchItvPrograms defaults to a fresh call of the ITV use case on every invocation, so
   * callers mapping many channels can pass it in. Missing text fields become empty strings, while
   * contentInfo, guidanceInfo and the next-programme description stay nullable.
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
    // timeRange needs both bounds: a slot from 18:00 to 19:00 gives "18:00 - 19:00", and if either
    // bound is missing timeRange is empty.
    val startTime = now?.startMillis?.let { timeUtils.format(it, "HH:mm") }
    val endTime = now?.endMillis?.let { timeUtils.format(it, "HH:mm") }
    // Only NoEvent and Live set shouldShowProgressBar below; PreLive and PostLive hide it.
    val eventStatus = now?.liveEventStatus.toEventStatus()

    val next = channelMetadata.next
    val nextEventStatus = next?.liveEventStatus.toEventStatus()

    return ChannelInfoViewEntity(
      channelId = channelMetadata.id,
      channelName = channelMetadata.name,
      currentShow = now?.brandTitle ?: "",
      currentProgrammeTitle = now?.displayTitle ?: "",
      contentInfo = now?.detailedDisplayTitle,
      description = now?.shortSynopsis ?: "",
      streamUrl = channelMetadata.streamUrl,
      currentSlot = now?.let {
        // Missing start, end or broadcast-start times become 0L in the slot. When there is no
        // current slot, currentSlot is null.
        ChannelInfoViewEntity.Slot(
          startMillis = it.startMillis ?: 0L,
          endMillis = it.endMillis ?: 0L,
          broadcastStartMillis = it.broadcastStartMillis ?: 0L,
          startAgainUrl = it.startAgainUrl,
          seasonNumber = it.seriesNumber,
          episodeNumber = it.episodeNumber,
          prodId = it.prodId,
          title = it.brandTitle,
          isLive = it.isLive
        )
      },
      nextProgrammeTitle = next?.displayTitle ?: "",
      guidanceInfo = now?.guidance?.let { guidance ->
        // The second value is passed as an empty String.
        ChannelInfoViewEntity.GuidanceInfo(guidance, "")
      },
      logoUrl = channelMetadata.logoUrl,
      isFastChannel = channelMetadata.isFastChannel,
      hasSubtitles = now?.hasSubtitles ?: false,
      hasBritishSignLanguage = now?.hasBritishSignLanguage ?: false,
      canWatchChannel = shouldShowAEvent,
      isRestartable = isChannelRestartable(channelMetadata, isCastConnected),
      timeRange = if (startTime != null && endTime != null) "$startTime - $endTime" else "",
      shouldShowProgressBar = eventStatus == ChannelInfoViewEntity.EventStatus.NoEvent || eventStatus == ChannelInfoViewEntity.EventStatus.Live,
      eventStatus = eventStatus,
      nextEventStatus = nextEventStatus,
      hasNextProgramme = next != null,
      nextProgrammeDescription = next?.detailedDisplayTitle,
      nextProgrammeTimeRange =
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
          // For a next slot tomorrow from 21:00 to 22:00 this yields "Tomorrow 21:00 - 22:00". A
          // later date gives, for example, "Friday 30 June, 21:00 - 22:00". A slot starting today
          // makes the date null, so the whole range is null.
          val nextEndTime = next.endMillis
          // Without an end time, time is empty and the result ends with the start time followed by
          // a space.
          val time = nextEndTime?.let { endTime ->
            "- ${timeUtils.format(endTime, "HH:mm")}"
          } ?: ""
          "$nextStartDate $timeOfDay $time"
        }
      }
    )
  }

  /**
   * Keeps the order and size of the input list. canWatchItv is still called once even when the
   * list is empty.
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
