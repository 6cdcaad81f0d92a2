/*
 * Holds the display data for one channel's live info panel: programme titles, guidance, stream and
 * logo URLs, progress and capability flags, plus an optional current slot. The body properties are
 * derived from constructor values when the object is built, and copy() rebuilds them because it
 * calls the constructor again.
 */
package com.valbelio.itvplayer.feature.live

import java.util.Locale
import org.joda.time.DateTime

data class ChannelInfoViewEntity(
    val channelId: String,
    val channelName: String,
    val currentShow: String = "",
    val currentProgrammeTitle: String = "Programme Title",
    val nowWatching: Boolean = false,
    val contentInfo: String? = null,
    val description: String = "This is a description",
    val nextProgrammeTitle: String = "Up Next Programme Title",
    val guidanceInfo: GuidanceInfo? = null,
    val logoUrl: String,
    val streamUrl: String = "",
    val remainingTimeLeft: String = "0m left",
    val progress: Float = 0.0f,
    val currentSlot: Slot? = null,
    val canWatchChannel: Boolean = true,
    val isFastChannel: Boolean = false,
    val hasSubtitles: Boolean = false,
    val hasBritishSignLanguage: Boolean = false,
    val isRestartable: Boolean = false,
) {
    /**
     * Null when there is no current slot. hh is 12-hour with the am/pm marker appended, so
     * 14:05 to 15:00 gives "02:05pm-03:00pm". Locale.ROOT keeps the lowercasing independent of
     * device language.
     */
    val timeRange: String? = currentSlot?.let { slot ->
        "${slot.startTime.toString("hh:mma")}-${slot.endTime.toString("hh:mma")}".lowercase(
            Locale.ROOT
        )
    }
    /**
     * The type is always "fast" and the title is the channel name. As a body property, it is left
     * out of equals, hashCode and toString.
     */
    val impressionDataParams: Map<String, String> = mapOf(
        Pair("type", "fast"),
        Pair("title", channelName),
    )

    /**
     * Only startTime and endTime feed timeRange. The constructor does not check that the end comes
     * after the start.
     */
    data class Slot(
        val startTime: DateTime,
        val endTime: DateTime,
        val startAgainUrl: String?,
        val seasonNumber: String?,
        val episodeNumber: String?
    )

    data class GuidanceInfo(val strongText: String, val normalText: String)
}
