/*
 * Turns home-feed entities into TileData for display, using one public entry point that dispatches
 * on the runtime type of a FeedResult. Production items are routed a second time by their title
 * type, to episode, film, special, series or generic builders. Every builder fills in the image,
 * the text lines, the partnership and content-owner logos, an accessibility description and
 * premium tags. The tags come from createTags, which asks the injected PremiumInfoProvider about
 * the subscription each time a tile is built. The injected Context resolves string resources, and
 * TimeFormat produces the date and duration text.
 */
package com.valbelio.itvplayer.feature.home.creators.tile

import android.content.Context
import android.util.Log
import com.valbelio.itvplayer.core.ui.ProgressBarType
import com.valbelio.itvplayer.core.ui.extensions.toContentOwnerLogo
import com.valbelio.itvplayer.core.ui.extensions.toEpisodeAndSeriesShort
import com.valbelio.itvplayer.core.ui.extensions.toPartnershipLogo
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageBuilder
import com.valbelio.itvplayer.core.ui.tag.TagType
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingType
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.RecommendationItem
import com.valbelio.itvplayer.entities.feed.RecommendationType
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.feed.TitleType
import com.valbelio.itvplayer.entities.mylist.MyListItem
import com.valbelio.itvplayer.feature.home.R
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.TileProgress
import javax.inject.Inject

/**
 * This common component is used to create [TileData] entity from different input entities.
 */
internal class TileCreator @Inject constructor(
    private val context: Context,
    private val timeFormat: TimeFormat,
    private val premiumInfoProvider: PremiumInfoProvider
) {

    /**
     * Creates a tile for the [FeedResult] defined.
     *
     * @param item the Feed result to use as the basis for the tile
     * @return a [TileData] object, or null if the feed result is not recognised
     */
    fun createTile(item: FeedResult): TileData? {
        // Each supported subtype has its own converter. Any other FeedResult falls through to the
        // else branch.
        return when (item) {
            is Programme -> convertProgrammeToTile(item)
            is Production -> convertProductionToTile(item)
            is MyListItem -> convertMyListToTile(item)
            is ContinueWatchingItem -> convertContinueWatchingToTile(item)
            is RecommendationItem -> convertRecommendationToTile(item)
            else -> {
                // An unrecognised type is logged with its class and its toString output and is not
                // converted. The null return means callers must skip or filter these items.
                Log.e(
                    "TileCreator",
                    "Type not converted ${item.javaClass} $item"
                )
                null
            }
        }
    }

    /**
     * A continue-watching tile is the only kind that carries a progress bar, and it takes its text
     * from the item's own episode fields rather than from a programme or series.
     */
    private fun convertContinueWatchingToTile(item: ContinueWatchingItem): TileData {
        // The shortest available descriptor is chosen. Series 2 and episode 5 both present give
        // "S2, E5". Otherwise the episode title is used, and if that is missing too, the synopsis,
        // which may itself be null.
        val contentInformation: String? = when {
            item.seriesNumber != null && item.episodeNumber != null ->
                "S${item.seriesNumber}, E${item.episodeNumber}"
            // This branch is reached only when the series number or the episode number is missing,
            // even if the other one is set.
            item.episodeTitle != null -> item.episodeTitle
            else -> item.synopsis
        }

        // The title always ends with a newline. A null contentInformation therefore gives just
        // "\n". The image size depends on the content type: Episodic for episodes and
        // RailPromoLandscape for everything else, both landscape with no treatment.
        return TileData(
            item = item,
            image =
            ItvxImageBuilder.addParameters(
                baseUrlString = item.imageUrl,
                size = if (item.contentType == ContinueWatchingType.Episode) ImageClass.Episodic
                else ImageClass.RailPromoLandscape,
                aspectRatio = AspectRatio.Landscape,
                imageTreatment = ImageTreatment.None,
            ),
            heading = item.programmeTitle,
            title = contentInformation.orEmpty() + "\n",
            progress = TileProgress(
                progressBarType = ProgressBarType.Default,
                percentageWatched = item.percentageWatched
            ),
            tags = createTags(item.tier),
            platform = item.partnership.toPartnershipLogo(),
            contentOwnerLogo = item.contentOwner.toContentOwnerLogo(),
            accessibilityContentDescription =
            "${item.programmeTitle} ${contentInformation.orEmpty()}",
        )
    }

    /**
     * For long-running series, the episode tile shows the last broadcast date in place of the
     * episode and series numbers.
     */
    private fun convertEpisodeToTile(production: Production): TileData {

        // The comparison with true makes a null isSeriesLongRunning count as false, so those
        // productions take the episode-and-series path.
        val contentInformation: String = if (production.isSeriesLongRunning == true) {
            // Precondition: a long-running production must have a lastBroadcastDate, because the
            // non-null assertion throws a NullPointerException when it is null.
            timeFormat.pastAwareDayAndMonthShort(production.lastBroadcastDate!!)
        } else {
            production.toEpisodeAndSeriesShort()
        }

        // The heading is set to an empty string, so the descriptor sits in subHeading. The
        // accessibility text joins programme title, descriptor and short synopsis, separated by
        // spaces.
        return TileData(
            item = production,
            image = production.imageUrl,
            title = production.synopsesShort,
            subHeading = contentInformation,
            heading = "",
            platform = production.programme.partnership.toPartnershipLogo(),
            contentOwnerLogo = production.programme.contentOwner.toContentOwnerLogo(),
            tags = createTags(production.tier),
            accessibilityContentDescription =
            "${production.programmeTitle} $contentInformation ${production.synopsesShort}",
        )
    }

    /**
     * Films show their formatted duration as the subheading, not series or episode details.
     */
    private fun convertFilmToTile(production: Production): TileData {

        val contentInformation = timeFormat.formatDurationItvx(production.duration)

        return TileData(
            item = production,
            image = production.imageUrl,
            title = production.synopsesShort,
            subHeading = contentInformation,
            heading = "",
            platform = production.programme.partnership.toPartnershipLogo(),
            contentOwnerLogo = production.programme.contentOwner.toContentOwnerLogo(),
            tags = createTags(production.tier),
            accessibilityContentDescription =
            "${production.programmeTitle} $contentInformation ${production.synopsesShort}",
        )
    }

    /**
     * Only the image, the title from the synopsis, the logos and the tags are set here. Heading
     * and subHeading keep TileData's own values.
     */
    private fun convertMyListToTile(item: MyListItem): TileData {
        return TileData(
            item = item,
            image = item.imageLink,
            title = item.synopsis,
            platform = item.partnership.toPartnershipLogo(),
            contentOwnerLogo = item.contentOwner.toContentOwnerLogo(),
            tags = createTags(item.tier),
            accessibilityContentDescription =
            "${item.programmeTitle} ${item.synopsis}",
        )
    }

    /**
     * Dispatch on titleType. Episode, Film and Special each return their dedicated tile.
     */
    private fun convertProductionToTile(production: Production): TileData {
        with(production) {
            when (titleType) {
                TitleType.Episode -> return convertEpisodeToTile(this)
                TitleType.Film -> return convertFilmToTile(this)
                TitleType.Special -> return convertSpecialToTile(this)
                // An Unknown title that has a series number is shown as a series tile. Without
                // one, it drops out of the when and reaches the generic tile below.
                TitleType.Unknown -> {
                    val series = production.series
                    if (series != null) {
                        return convertSeriesToTile(production)
                    }
                }
            }
            // The generic fallback has an empty heading and an empty subheading. Its accessibility
            // text holds only the programme title and the short synopsis.
            return TileData(
                tags = createTags(production.tier),
                item = production,
                image = production.imageUrl,
                title = production.synopsesShort,
                subHeading = "",
                heading = "",
                platform = production.programme.partnership.toPartnershipLogo(),
                contentOwnerLogo =
                production.programme.contentOwner.toContentOwnerLogo(),
                accessibilityContentDescription =
                "${production.programmeTitle} ${production.synopsesShort}",
            )
        }
    }

    /**
     * Programme tiles take their subheading from createContentInfo, applied to the programme's
     * series.
     */
    private fun convertProgrammeToTile(programme: Programme): TileData {
        val contentInformation = createContentInfo(context, programme.series)
        return TileData(
            item = programme,
            image =
            programme.imageUrl
                ?: programme.latestProduction?.imageUrl.orEmpty(),
            title = programme.synopsesShort,
            subHeading = contentInformation,
            heading = "",
            platform = programme.partnership.toPartnershipLogo(),
            contentOwnerLogo = programme.contentOwner.toContentOwnerLogo(),
            tags = createTags(programme.tier),
            accessibilityContentDescription =
            "${programme.title} $contentInformation ${programme.synopsesShort}",
        )
    }

    /**
     * Recommendation tiles may have a null subheading, for example a film whose duration is not
     * positive.
     */
    private fun convertRecommendationToTile(item: RecommendationItem): TileData {

        val contentInformation: String? = createContentInfoForRecommendation(context, item)

        return TileData(
            item = item,
            image = item.imageUrl,
            title = item.synopsis,
            subHeading = contentInformation,
            platform = item.partnership.toPartnershipLogo(),
            contentOwnerLogo = item.contentOwner.toContentOwnerLogo(),
            tags = createTags(item.tier),
            accessibilityContentDescription =
            "${item.title} $contentInformation ${item.synopsis}",
        )
    }

    /**
     * The subheading is the word_series_number resource formatted with the series number. Series 3
     * passes "3", and a null series passes an empty string.
     */
    private fun convertSeriesToTile(production: Production): TileData {
        val contentInformation = context.getString(
            R.string.word_series_number,
            production.series?.toString().orEmpty()
        )
        return TileData(
            item = production,
            image = production.imageUrl,
            title = production.synopsesShort,
            subHeading = contentInformation,
            heading = "",
            platform = production.programme.partnership.toPartnershipLogo(),
            contentOwnerLogo = production.programme.contentOwner.toContentOwnerLogo(),
            tags = createTags(production.tier),
            accessibilityContentDescription =
            "${production.programmeTitle} $contentInformation ${production.synopsesShort}",
        )
    }

    /**
     * Specials are shown the same way as films, with the formatted duration as the subheading.
     */
    private fun convertSpecialToTile(production: Production): TileData {
        val contentInformation = timeFormat.formatDurationItvx(production.duration)
        return TileData(
            item = production,
            image = production.imageUrl,
            title = production.synopsesShort,
            subHeading = contentInformation,
            heading = "",
            platform = production.programme.partnership.toPartnershipLogo(),
            contentOwnerLogo = production.programme.contentOwner.toContentOwnerLogo(),
            tags = createTags(production.tier),
            accessibilityContentDescription =
            "${production.programmeTitle} $contentInformation ${production.synopsesShort}"
        )
    }

    private fun createContentInfoForRecommendation(
        context: Context,
        item: RecommendationItem
    ): String? {
        // This when is an expression over RecommendationType with no else branch, so adding a new
        // type fails to compile until it is handled here.
        val contentInformation: String? = when (item.contentType) {
            RecommendationType.Film -> {
                val duration = item.duration
                // Only positive durations are formatted. A duration of 0 yields null, so the film
                // tile has no subheading.
                if (duration.toLong() > 0L) {
                    timeFormat.formatDurationItvx(duration.toLong())
                } else {
                    null
                }
            }
            // Programmes, series and unknown recommendations all share the series-based descriptor
            // from createContentInfo.
            RecommendationType.Programme,
            RecommendationType.Series,
            RecommendationType.Unknown -> {
                createContentInfo(context, item.series)
            }
        }
        return contentInformation
    }

    /**
     * Returns a single Premium tag only when the tier is not Free and the user has no active
     * subscription. Free content, and any content for a subscriber, gets an empty list.
     */
    private fun createTags(tier: Tier): List<TagType> {
        // The subscription is checked at creation time, so tiles built earlier are not updated if
        // it later changes.
        return if (tier != Tier.Free && !premiumInfoProvider.hasActiveSubscription()) {
            listOf(TagType.Premium)
        } else {
            emptyList()
        }
    }
}
