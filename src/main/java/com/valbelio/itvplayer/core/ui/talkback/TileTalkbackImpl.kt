/*
 * Builds the spoken screen-reader text for a feed tile by branching on the concrete FeedResult
 * subtype and joining its title, the caller's content info, synopsis, spoken owner or partner
 * names and a Premium or time tag. Companion helpers turn raw ids into spoken forms and work out
 * remaining minutes from a duration and a progress fraction. PremiumInfoProvider is asked on every
 * call whether "Premium" should be spoken. TimeFormat supplies the clock and HH:mm formatting used
 * for search results. Types without a branch are logged and yield an empty string.
 */
package com.valbelio.itvplayer.core.ui.talkback

import android.util.Log

import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.core.model.search.SearchResult
import com.valbelio.itvplayer.core.model.shortform.NewsClip
import com.valbelio.itvplayer.core.model.shortform.NewsLive
import com.valbelio.itvplayer.core.ui.text.fixItvMispronunciation
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.core.ui.utils.AccessibilityStringModifier

import javax.inject.Inject

class TileTalkbackImpl @Inject constructor(
    private val premiumInfoProvider: PremiumInfoProvider,
    private val timeFormat: TimeFormat,
) : TileTalkback {

    /**
     * Taken once at construction. Supplies now() and the hour and minute conversions used by the
     * SearchResult branch.
     */
    private val timeUtils = timeFormat.timeUtils

    companion object {

        /**
         * Joins pieces of text together into one space separated, trimmed string.
         *
         * @param array the pieces of text to be joined
         */
        private fun joinNonBlank(vararg array: String): String {
            // Each piece is trimmed and the pieces are joined with one space. Blank pieces are
            // kept, so "A", "", "B" gives "A  B" with two inner spaces. Only the outer ends of the
            // result are trimmed.
            return array.joinToString(" ", transform = String::trim).trim()
        }

        /**
         * Get remaining time talkback
         * @param duration the duration of a video
         * @param progress the progress of a video
         */
        private fun remainingMinutesTalkback(duration: Long?, progress: Float): String {
            // A null duration yields "". Example: a duration of 3,600,000 ms and a progress of
            // 0.25 give 900,000 ms watched and 2,700,000 ms left, which is spoken as 45 minutes.
            // Integer division floors, so 90,000 ms left is spoken as 1 minute.
            return duration?.let { itemDuration ->
                val calculationProgress = itemDuration * progress
                // The watched time is truncated to whole milliseconds before it is subtracted.
                val calculationProgressWhole = calculationProgress.toLong()
                val calculationProgressRemaining = itemDuration - calculationProgressWhole

                "Time remaining ${(calculationProgressRemaining / 1000) / 60} minutes"
            } ?: ""
        }

        private fun channelIdTalkback(channelId: String?): String {
            // Only these five exact, case-sensitive ids are spelled out. Any other id, or null,
            // gives "", so the channel part is left empty.
            return when (channelId) {
                "ITV" -> "I T V"
                "ITV2" -> "I T V 2"
                "ITV3" -> "I T V 3"
                "ITV4" -> "I T V 4"
                "ITVBe" -> "I T V Be"
                else -> ""
            }
        }

        private fun channelNameTalkback(name: String?): String {
            // Maps owner and partner ids to spoken names. Both BRITBOX ids give the same words. An
            // unknown or null id gives "".
            return when (name) {
                "BAFTA" -> "Bafta"
                "BBC" -> "B b c"
                "BFI" -> "B f i"
                "BRITBOX" -> "Brit box"
                "BRITBOX_ORIGINAL" -> "Brit box"
                "CHANNEL4" -> "Channel 4"
                "CHANNEL5" -> "Channel 5"
                "FILM4" -> "Film 4"
                else -> ""
            }
        }
    }

    /**
     * with(item) lets each branch read the smart-cast subtype's properties without qualification.
     */
    override fun create(
        item: FeedResult,
        contentInfo: String,
        duration: Long?,
        progress: Float?,
        tileLocation: TileLocation?,
    ): String {
        with(item) {
            return when (this) {
                is Programme -> {
                    // Most-popular search tiles speak only the title. Otherwise "Premium" is
                    // spoken when the tier is not Free and there is no active subscription. In the
                    // other case null becomes "", and ifBlank falls back to timeDependentTag, so
                    // the two never appear together.
                    if (tileLocation === TileLocation.SEARCH_MOST_POPULAR) joinNonBlank(title) else
                        joinNonBlank(
                            title,
                            contentInfo,
                            synopsesShort,
                            channelNameTalkback(this.contentOwner?.id),
                            channelNameTalkback(this.partnership?.id),
                            (if (this.tier == Tier.Free || premiumInfoProvider.hasActiveSubscription()) null else "Premium")
                                .orEmpty()
                                .ifBlank { this.timeDependentTag.orEmpty() }
                        )
                }

                is Production -> {
                    // Tier, owner, partner and tag come from the nested programme. Here the
                    // synopsis comes before contentInfo, which is the reverse of the Programme
                    // branch.
                    joinNonBlank(
                        programmeTitle, synopsesShort, contentInfo,
                        channelNameTalkback(this.programme.contentOwner?.id),
                        channelNameTalkback(this.programme.partnership?.id),
                        (if (this.programme.tier == Tier.Free || premiumInfoProvider.hasActiveSubscription()) null else "Premium")
                            .orEmpty()
                            .ifBlank { this.programme.timeDependentTag.orEmpty() }
                    )
                }

                is Promotion -> {
                    // Remaining time is added only when the caller passes both duration and
                    // progress. "Live" is always spoken.
                    val remainingMinutesTalkback =
                        if (duration != null && progress != null)
                            remainingMinutesTalkback(duration, progress) else ""

                    joinNonBlank(
                        title, "Live", remainingMinutesTalkback,
                        AccessibilityStringModifier.getTimeRangeTalkback(contentInfo),
                        strapline.orEmpty()
                    )
                }

                is MyListItem -> {
                    // This branch ignores contentInfo. contentOwner and partnership are passed
                    // straight to the name mapper, and there is no time-dependent tag fallback.
                    joinNonBlank(
                        programmeTitle, this.synopsis,
                        channelNameTalkback(this.contentOwner),
                        channelNameTalkback(this.partnership),
                        if ((this.tier == Tier.Free || premiumInfoProvider.hasActiveSubscription())) "" else "Premium",
                    )
                }

                is ContinueWatchingItem -> {
                    // Uses the item's own duration and percentageWatched, not the parameters.
                    // percentageWatched is multiplied directly by the duration, so it is read as a
                    // 0–1 fraction.
                    val remainingMinutesTalkback =
                        remainingMinutesTalkback(this.duration, this.percentageWatched)

                    joinNonBlank(
                        programmeTitle,
                        contentInfo,
                        channelNameTalkback(this.contentOwner),
                        channelNameTalkback(this.partnership),
                        remainingMinutesTalkback,
                        if ((this.tier == Tier.Free || premiumInfoProvider.hasActiveSubscription())) "" else "Premium",
                    )
                }

                is RecommendationItem -> {
                    // Same shape as the MyListItem branch, but it adds the caller's contentInfo
                    // after the title.
                    joinNonBlank(
                        title, contentInfo,
                        this.synopsis,
                        channelNameTalkback(this.contentOwner),
                        channelNameTalkback(this.partnership),
                        if ((this.tier == Tier.Free || premiumInfoProvider.hasActiveSubscription())) "" else "Premium",
                    )
                }

                is NewsClip -> {
                    "$title ${this.description}"
                }

                is NewsLive -> {
                    // "Lyve" is prefixed before the pronunciation fix is applied. joinNonBlank
                    // only trims the single piece.
                    joinNonBlank(fixItvMispronunciation("Lyve $title"))
                }

                is Collection -> {
                    "$title $subtitle"
                }

                is SearchResult -> {
                    // A null startDateTime counts as 0, so a live result with no start time falls
                    // into the "on now" branch. Results that are not live speak the title only.
                    when {
                        // Live and starting after now: the text names the channel and the start
                        // and end times, with no remaining time.
                        isLive && (startDateTime ?: 0L) > timeUtils.now() -> {
                            var talkback =
                                "$title. On soon on ${channelIdTalkback(channelId)}."

                            // Both times are formatted as HH:mm and then passed through
                            // getFormattedTime for speech.
                            talkback += " On between ${
                                AccessibilityStringModifier.getFormattedTime(
                                    timeFormat.time(
                                        startDateTime ?: 0L, "HH:mm"
                                    )
                                )
                            } and ${
                                AccessibilityStringModifier.getFormattedTime(
                                    timeFormat.time(
                                        endDateTime ?: 0L, "HH:mm"
                                    )
                                )
                            }."
                            talkback
                        }

                        isLive && (startDateTime ?: 0L) <= timeUtils.now() -> {
                            val startTime = timeFormat.time(startDateTime ?: 0L, "HH:mm")
                            val endTime = timeFormat.time(endDateTime ?: 0L, "HH:mm")
                            // Milliseconds until the end, split into whole hours and leftover
                            // minutes. Example: 90 minutes left gives hours 1 and minutes 90 − 60
                            // = 30.
                            val timeDiff = ((endDateTime ?: 0L) - timeUtils.now())
                            val hours = timeUtils.toHours(timeDiff)
                            val minutes = timeUtils.toMinutes(
                                timeDiff,
                            ) - (hours * 60)
                            var talkback =
                                "$title. On now on ${
                                    channelIdTalkback(
                                        channelId
                                    )
                                }."

                            talkback += " On between ${
                                AccessibilityStringModifier.getFormattedTime(
                                    startTime
                                )
                            } and ${
                                AccessibilityStringModifier.getFormattedTime(
                                    endTime
                                )
                            }."

                            // The hours part, followed by " and", is added only when hours is
                            // above 0. Otherwise only the minutes are spoken.
                            talkback += hours.takeIf { it > 0 }?.let { " ${AccessibilityStringModifier.formatXHours(it)} and" }
                                .orEmpty()

                            // Minutes are always appended, even when they are 0.
                            talkback += " ${AccessibilityStringModifier.formatXMinutes(minutes)} remaining"
                            talkback
                        }

                        else -> title
                    }
                }

                else -> {
                    // An unhandled subtype is logged with its class name, and the tile gets an
                    // empty description.
                    Log.e(
                        "TileTalkback",
                        "Type not converted " + item::class.java.name
                    )
                    ""
                }
            }
        }
    }
}
