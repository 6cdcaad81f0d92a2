/*
 * Builds current and next programme summaries from the channel schedules that FeedRepository
 * returns. Both public methods map the same schedule Single, and each ChannelSchedule goes through
 * getNecessarySlots. That step picks a three-slot window starting at the slot airing now, and
 * createWhatsOnData turns consecutive pairs of that window into WhatsOnItems. Whether a slot
 * counts as current depends on TimeUtils comparing its start time with the present, so the same
 * schedule gives different results as the clock moves.
 */
package com.valbelio.itvplayer.features.channelschedule

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.ChannelSchedule
import com.valbelio.itvplayer.entities.feed.Slot
import com.valbelio.itvplayer.entities.feed.StartAgainData
import com.valbelio.itvplayer.entities.feed.WhatsOnData
import com.valbelio.itvplayer.entities.feed.WhatsOnItem
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.utils.time.TimeUtils

import io.reactivex.Single

class WhatsOnScheduleImpl(private val feedRepository: FeedRepository, private val timeUtils: TimeUtils) :
    WhatsOnSchedule {

    override fun getScheduleFor(channel: Channel): Single<WhatsOnData> {
        return feedRepository.getSchedules()
            .map { schedules ->
                schedules.first { it.channelName == channel.name }.run {
                    createWhatsOnData(this)
                }
            }
    }

    override fun getSchedules(): Single<List<WhatsOnData>> {
        return feedRepository.getSchedules()
            .map { schedules ->
                schedules.map {
                    createWhatsOnData(it)
                }
            }
    }

    private fun createWhatsOnData(schedule: ChannelSchedule): WhatsOnData {
        val necessarySlots = getNecessarySlots(schedule)
        // Each item is paired with its successor, whose start time marks when the item ends; for
        // example, window [A, B, C] gives current A ending at B's start and next B ending at C's
        // start.
        val currentItem = createWhatsOnItem(necessarySlots[0], necessarySlots[1])
        val nextItem = createWhatsOnItem(necessarySlots[1], necessarySlots[2])
        return WhatsOnData(
            current = currentItem,
            next = nextItem,
            channelName = schedule.channelName)
    }

    /**
     * Returns null when currentSlot is null. timeOfNextShow stays null when there is no following
     * slot.
     */
    private fun createWhatsOnItem(currentSlot: Slot?, nextSlot: Slot?) = currentSlot?.let {
        WhatsOnItem(
            currentSlot.programmeTitle,
            productionId = currentSlot.productionId,
            timeOfShow = currentSlot.startTime,
            timeOfNextShow = nextSlot?.startTime,
            startAgainData = createStartAgainData(currentSlot, nextSlot))
    }

    private fun createStartAgainData(currentSlot: Slot?, nextSlot: Slot?): StartAgainData? {
        // Start-again data needs both slots, because the window's end comes from the next slot's
        // on-air time. Only the presence of startAgainSimulcast matters here; its value is never
        // read.
        if (currentSlot != null && nextSlot != null) {
            val startAgainSimulcast = currentSlot.startAgainSimulcast
            if (startAgainSimulcast != null) {
                return StartAgainData(
                    currentSlot.onAirTimeUtc,
                    nextSlot.onAirTimeUtc,
                    currentSlot.productionId)
            }
        }
        return null
    }

    /**
     * Returns a slots list of length 3.
     * First element is the current slot (or null if it does not exist).
     * Second element is the next slot (or null if it does not exist).
     * Third element is the slot after next (or null if it does not exist).
     */
    private fun getNecessarySlots(schedule: ChannelSchedule): List<Slot?> {
        val slots = schedule.slots
        // Scans in list order and returns at the first slot judged current. For example, with
        // slots starting at 10:00, 11:00 and 12:00 and the time now 11:30, index 1 wins and the
        // window is [11:00, 12:00, null].
        slots.forEachIndexed { index, currentSlot ->
            val nextSlot = slots.getOrNull(index + 1)
            val nextSlotAfterNext = slots.getOrNull(index + 2)
            if (isSlotCurrent(currentSlot, nextSlot)) {
                return listOf(
                    currentSlot,
                    nextSlot,
                    nextSlotAfterNext)
            }
        }

        // Reached when no slot is current, such as when the first slot has not started yet. The
        // first two slots then become next and after-next, and an empty schedule gives three
        // nulls.
        return listOf(null, slots.getOrNull(0), slots.getOrNull(1))
    }

    /**
     * A slot is current when it has started and the next slot, if there is one, has not.
     */
    private fun isSlotCurrent(thisSlot: Slot, nextSlot: Slot?): Boolean {
        val isSameOrAfter = timeUtils.isSameOrAfter(thisSlot.startTime)
        // The last slot has no successor, so it counts as current once it has started, with no
        // upper bound.
        return nextSlot?.let {
            isSameOrAfter && timeUtils.isBefore(nextSlot.startTime)
        } ?: isSameOrAfter
    }
}
