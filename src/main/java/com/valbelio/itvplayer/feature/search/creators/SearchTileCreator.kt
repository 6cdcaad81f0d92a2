/*
 * Builds search-page tile data from three sources: catalogue programmes, recommendation items and
 * search results. Programme and recommendation tiles carry an image, its treatment, a title and
 * talkback text, and programmes also get at most one tag. For search results, calculateProgress
 * and createProgress compare the start and end times with timeUtils' current time to decide
 * whether a live result is on air. convertSearchResultToTile uses that to drop live results that
 * are neither on air nor near their start, then picks one tag by priority and a time-range label.
 * Premium tags depend on premiumInfoProvider's subscription state at call time.
 */
package com.valbelio.itvplayer.feature.search.creators

import android.text.format.DateUtils
import com.valbelio.itvplayer.core.domain.channels.ProgressAndTimeRemainingCalculator
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.search.ContentType
import com.valbelio.itvplayer.core.model.search.SearchResult
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.ProgressBarType
import com.valbelio.itvplayer.core.ui.extensions.getTileImageTreatment
import com.valbelio.itvplayer.core.ui.talkback.TileTalkback
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.TileProgress
import javax.inject.Inject

class SearchTileCreator @Inject constructor(
    private val talkback: TileTalkback,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val timeFormat: TimeFormat,
    private val timeUtils: TimeUtils,
    private val progressAndTimeRemainingCalculator: ProgressAndTimeRemainingCalculator,
) {
    /**
     * Gives a Live progress bar only when the result has both times and both timeUtils checks
     * below pass, and null otherwise. Its percentage comes from calculateProgress and falls back
     * to 0 when that returns null.
     */
    fun createProgress(
        result: SearchResult,
    ): TileProgress? = result.endDateTime?.toLong()?.let { endDateTime ->
        result.startDateTime?.let {
            val now = timeUtils.now()
            val progress = TileProgress(
                type = ProgressBarType.Live,
                percentage = calculateProgress(result) ?: 0f,
            )

            // Only while the programme is on air
            if (timeUtils.isAfter(endDateTime, now) && timeUtils.isSameOrAfter(result.startDateTime!!)) {
                progress
            } else null
        }
    }

    /**
     * Returns the calculator's progress for the current time. It returns null when either
     * timestamp is missing or the on-air checks fail, so a null here marks a result as not on air.
     */
    fun calculateProgress(result: SearchResult) = result.endDateTime?.toLong()?.let { endDateTime ->
        result.startDateTime?.toLong()?.let { startDateTime ->
            val now = timeUtils.now()
            val progress = progressAndTimeRemainingCalculator(startDateTime, endDateTime, now)
                .progress

            // Only while the programme is on air
            if (timeUtils.isAfter(endDateTime, now) && timeUtils.isSameOrAfter(result.startDateTime!!)) {
                progress
            } else null
        }
    }

    fun convertProgrammeToTile(programme: Programme): TileData {
        // Falls back from the programme's own image to its latest production's image, then to an
        // empty string.
        val imageUrl = programme.imageUrl ?: programme.latestProduction?.imageUrl ?: ""
        val imageTreatment =
            getTileImageTreatment(
                imageUrl,
                programme.partnership?.id,
                programme.contentOwner?.id,
            )
        val title = programme.title
        // A non-free tier without an active subscription yields Premium. At most one tag is set,
        // and Premium wins over the time-dependent tag tried next.
        var tags: List<TagType> = if (programme.tier != Tier.Free && !premiumInfoProvider.hasActiveSubscription()) {
            listOf(TagType.Premium)
        } else {
            emptyList()
        }
        if (tags.isEmpty()) {
            tags = programme.timeDependentTag?.let { timeDependent ->
                listOf(TagType.TimeDependent(timeDependent.uppercase()))
            } ?: emptyList()
        }

        return TileData(
            item = programme,
            imageUrl = imageUrl,
            imageTreatment = imageTreatment,
            fallbackTitle = title,
            description = "",
            tags = tags,
            contentDescription = talkback.create(programme),
        )
    }

    fun convertRecommendationItemToTile(recommendationItem: RecommendationItem): TileData {
        val imageTreatment =
            getTileImageTreatment(
                recommendationItem.imageUrl,
                recommendationItem.partnership,
                recommendationItem.contentOwner,
                false,
            )
        return TileData(
            item = recommendationItem,
            imageUrl = recommendationItem.imageUrl,
            imageTreatment = imageTreatment,
            fallbackTitle = recommendationItem.title,
            description = "",
            contentDescription = talkback.create(recommendationItem),
        )
    }

    fun convertSearchResultToTile(
        searchResult: SearchResult,
        onCountdownComplete: () -> Unit,
    ): TileData? {
        val progress = createProgress(searchResult)
        val progressFloat = calculateProgress(searchResult)
        val hasProgress = progressFloat != null
        val timeUntilStart = searchResult.startDateTime?.let { it.toLong() - timeUtils.now() }
        // This is true when the start is under ten minutes (600,000 ms) away: a start 5 minutes
        // ahead gives 300,000 < 600,000. A start that has already passed gives a negative gap and
        // also counts. A missing start becomes Long.MAX_VALUE and never counts.
        val starting = (timeUntilStart ?: Long.MAX_VALUE) < (DateUtils.MINUTE_IN_MILLIS * 10L)
        // A missing end time becomes Long.MIN_VALUE, so a result without one always counts as
        // ended, and a live one is then dropped.
        val ended = timeUtils.now() > (searchResult.endDateTime?.toLong() ?: Long.MIN_VALUE)

        // Live results are only shown while on air or about to start, and never once ended.
        if (searchResult.isLive && (!(hasProgress || starting) || ended)) return null
        val imageUrl = searchResult.thumbnail ?: ""

        val imageTreatment =
            getTileImageTreatment(
                imageUrl,
                searchResult.partnership,
                if (searchResult.isLive) searchResult.channelId else searchResult.contentOwner,
                searchResult.isLive,
            )
        val title = searchResult.title

        // Time range is only shown until the end time has passed
        val info =
            searchResult.startDateTime?.let { start ->
                searchResult.endDateTime?.let { end ->
                    timeFormat.startAndEndTime(
                        start.toLong(),
                        end.toLong(),
                        "HH:mm",
                        "-",
                    ).takeIf { timeUtils.isAfter(end.toLong(), timeUtils.now()) }
                }
            }

        val hasStarted =
            createProgress(searchResult) != null
        // This is true only for a start strictly in the future. A missing start becomes 0 and
        // gives false.
        val startsInMinutes = (searchResult.startDateTime?.toLong()
            ?.minus(timeUtils.now()) ?: 0L) > 0
        val isUpcoming = searchResult.contentType == ContentType.PRE_TX
        // A null tier never counts as premium.
        val premiumTier = searchResult.tier != "FREE" &&
            !premiumInfoProvider.hasActiveSubscription() &&
            searchResult.tier != null
        val timeDependentTag = searchResult.timeDependentTag?.uppercase()
        // The first matching case wins, so each tile gets at most one tag. A live result already
        // on air shows OnNow, and a future start shows an OnIn countdown even for live results.
        // After those come ComingSoon for PRE_TX content, then Premium, then the upper-cased
        // time-dependent tag.
        val onNowTag = if (searchResult.isLive && hasStarted) {
            listOf(TagType.OnNow)
        } else if (startsInMinutes) {
            // The countdown gets the start timestamp and a callback that forwards to
            // onCountdownComplete. The 0 fallback is unreachable because startsInMinutes needs a
            // start.
            listOf(TagType.OnIn(searchResult.startDateTime?.toLong() ?: 0L) { onCountdownComplete() })
        } else if (isUpcoming) {
            listOf(TagType.ComingSoon)
        } else if (premiumTier) {
            listOf(TagType.Premium)
        } else if (timeDependentTag != null) {
            listOf(TagType.TimeDependent(timeDependentTag))
        } else emptyList()

        // progress is the bar from the first createProgress call. contentInfo is also null when
        // either time is missing.
        return TileData(
            item = searchResult,
            imageUrl = imageUrl,
            imageTreatment = imageTreatment,
            progress = progress,
            fallbackTitle = title,
            contentInfo = info,
            description = "",
            tags = onNowTag,
            contentDescription = talkback.create(searchResult),
            isLiveTile = searchResult.isLive,
        )
    }

    companion object
}
