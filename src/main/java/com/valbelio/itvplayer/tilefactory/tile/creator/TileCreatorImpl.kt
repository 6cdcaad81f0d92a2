/*
 * Turns feed items of many different kinds into TileData records that describe how each rail tile
 * looks and is read aloud. createTile checks the runtime type of the FeedResult and builds the
 * tile field by field: image URL and treatment, description, secondary content line, tags,
 * talkback text and, for some kinds, a progress bar. The tag helpers read the subscription state
 * and the Promotion helpers read the clock, and the ContinueWatching branch reads the current
 * profile. So the same item can give a different tile each time it is converted. Types that no
 * branch handles are logged and give null.
 */
package com.valbelio.itvplayer.tilefactory.tile.creator

import android.content.Context
import android.util.Log

import com.valbelio.itvplayer.core.domain.channels.ProgressAndTimeRemainingCalculator
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.PageCollection
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.feed.Series
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.core.model.feed.TitleType
import com.valbelio.itvplayer.core.model.feed.ViewMoreTileFeed
import com.valbelio.itvplayer.core.model.morelikethis.MoreLikeThisItem
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.shortform.NewsClip
import com.valbelio.itvplayer.core.model.shortform.NewsLive
import com.valbelio.itvplayer.core.model.shortform.NewsLongForm
import com.valbelio.itvplayer.core.model.shortform.PromoRail
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.model.watchnext.WatchNext
import com.valbelio.itvplayer.core.ui.ProgressBarType
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.extensions.getTileImageTreatment
import com.valbelio.itvplayer.core.ui.extensions.toEpisodeAndSeriesShort
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageBuilder
import com.valbelio.itvplayer.core.ui.talkback.TileTalkback
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.TileProgress

import javax.inject.Inject

/**
 * Holds only injected collaborators and no mutable state of its own, so it can be shared. Each
 * result reflects the profile, subscription and clock at the moment createTile runs.
 */
class TileCreatorImpl @Inject constructor(
    private val context: Context,
    private val timeFormat: TimeFormat,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val tileTalkback: TileTalkback,
    private val profileObserver: CurrentProfileObserver,
    private val timeUtils: TimeUtils,
    private val progressCalculator: ProgressAndTimeRemainingCalculator
) : TileCreator {

    /**
     * The first matching `is` branch wins, so any subclass relation between feed types makes
     * branch order significant. Every handled branch assigns tileData exactly once.
     */
    @SuppressWarnings("CyclomaticComplexMethod")
    override fun createTile(feedResult: FeedResult): TileData? {
        // Stays null only when the else branch runs, which is how callers learn that a type is not
        // supported.
        var tileData: TileData? = null
        when (feedResult) {
            is Programme -> {
                // Image fallback chain: the programme's own image, then its latest production's
                // image, then an empty string, so imageUrl is never null for programmes.
                val imageUrl = feedResult.imageUrl ?: feedResult.latestProduction?.imageUrl ?: ""
                // Computed once and passed to both the tile and the talkback builder, so the
                // on-screen line and the spoken text match.
                val contentInfo = createContentInfo(context, feedResult.series)

                tileData = TileData(
                    item = feedResult,
                    imageUrl = imageUrl,
                    imageTreatment = getTileImageTreatment(
                        imageUrl,
                        feedResult.partnership?.id,
                        feedResult.contentOwner?.id
                    ),
                    description = feedResult.synopsesShort,
                    contentInfo = contentInfo,
                    fallbackTitle = "",
                    tags = getTags(feedResult.tier, feedResult.timeDependentTag),
                    contentDescription = tileTalkback.create(feedResult, contentInfo)
                )
            }
            is Production -> {
                // This when is used as an expression with no else branch, so it only compiles
                // while it covers every TitleType; a new title type needs a branch here.
                tileData =
                    when (feedResult.titleType) {
                        // Unknown titles get an empty content line, and their talkback is built
                        // without extra info.
                        TitleType.Unknown -> {
                            TileData(
                                item = feedResult,
                                imageUrl = feedResult.imageUrl,
                                contentInfo = "",
                                description = feedResult.synopsesShort,
                                fallbackTitle = "",
                                tags = getTags(feedResult.tier, feedResult.programme.timeDependentTag),
                                imageTreatment = getTileImageTreatment(
                                    feedResult.imageUrl,
                                    feedResult.programme.partnership?.id,
                                    feedResult.programme.contentOwner?.id
                                ),
                                contentDescription = tileTalkback.create(feedResult)
                            )
                        }
                        TitleType.Series -> {
                            // A null series number becomes an empty string argument, so the
                            // resource is still formatted rather than skipped.
                            val seriesName = context.getString(R.string.word_series_number, feedResult.series?.toString().orEmpty())
                            TileData(
                                item = feedResult,
                                imageUrl = feedResult.imageUrl,
                                description = feedResult.synopsesShort,
                                contentInfo = seriesName,
                                fallbackTitle = "",
                                tags = getTags(feedResult.tier, feedResult.programme.timeDependentTag),
                                imageTreatment = getTileImageTreatment(
                                    feedResult.imageUrl,
                                    feedResult.programme.partnership?.id,
                                    feedResult.programme.contentOwner?.id
                                ),
                                contentDescription = tileTalkback.create(feedResult, seriesName)
                            )
                        }
                        TitleType.Episode -> {
                            // `== true` treats a null flag as not long running. Long-running
                            // series show the last broadcast date instead of the series and
                            // episode short form.
                            val episodeInfo = if (feedResult.isSeriesLongRunning == true) {
                                timeFormat.pastAwareDayAndMonthShort(feedResult.lastBroadcastDate!!)
                            } else {
                                feedResult.toEpisodeAndSeriesShort()
                            }
                            TileData(
                                item = feedResult,
                                imageUrl = feedResult.imageUrl,
                                description = feedResult.synopsesShort,
                                contentInfo = episodeInfo,
                                fallbackTitle = "",
                                tags = getTags(feedResult.tier, feedResult.programme.timeDependentTag),
                                imageTreatment = getTileImageTreatment(
                                    feedResult.imageUrl,
                                    feedResult.programme.partnership?.id,
                                    feedResult.programme.contentOwner?.id
                                ),
                                contentDescription = tileTalkback.create(feedResult, episodeInfo)
                            )
                        }
                        TitleType.Film -> {
                            // Films show their formatted duration as the content line, but the
                            // talkback is built from the production alone, without that duration.
                            val duration = timeFormat.formatDurationItvx(feedResult.duration)
                            TileData(
                                item = feedResult,
                                imageUrl = feedResult.imageUrl,
                                contentInfo = duration,
                                description = feedResult.synopsesShort,
                                fallbackTitle = "",
                                tags = getTags(feedResult.tier, feedResult.programme.timeDependentTag),
                                imageTreatment = getTileImageTreatment(
                                    feedResult.imageUrl,
                                    feedResult.programme.partnership?.id,
                                    feedResult.programme.contentOwner?.id
                                ),
                                contentDescription = tileTalkback.create(feedResult)
                            )
                        }
                        TitleType.Special -> {
                            // Same layout as Film: duration as content line, talkback without it.
                            val duration = timeFormat.formatDurationItvx(feedResult.duration)
                            TileData(
                                item = feedResult,
                                imageUrl = feedResult.imageUrl,
                                contentInfo = duration,
                                description = feedResult.synopsesShort,
                                fallbackTitle = "",
                                tags = getTags(feedResult.tier, feedResult.programme.timeDependentTag),
                                imageTreatment = getTileImageTreatment(
                                    feedResult.imageUrl,
                                    feedResult.programme.partnership?.id,
                                    feedResult.programme.contentOwner?.id
                                ),
                                contentDescription = tileTalkback.create(feedResult)
                            )
                        }
                    }
            }
            is Promotion -> {
                // Copied into locals so the null checks below smart-cast them for the rest of this
                // branch.
                val startAirTime = feedResult.startAirTime
                val endAirTime = feedResult.endAirTime
                // Live progress is only shown while the promotion is still airing
                val progressbar =
                    if (startAirTime != null && endAirTime != null) {
                        // A bar is built only when both air times exist. The percentage falls back
                        // to 0 if getProgress gives null, and takeIf removes the whole bar once
                        // the end time is no longer after now.
                        val now = timeUtils.now()
                        TileProgress(percentage = getProgress(feedResult) ?: 0f, type = ProgressBarType.Live)
                            .takeIf { timeUtils.isAfter(endAirTime.toLong(), now) }
                    } else {
                        null
                    }
                // Same null rule as the progress bar: without both times there is no airing range,
                // and contentInfo is null.
                val timeAiring =
                    if (startAirTime != null && endAirTime != null) {
                        // Formats the slot as a start and end range with hours and minutes joined
                        // by a dash.
                        timeFormat.startAndEndTime(
                            start = startAirTime,
                            end = endAirTime,
                            pattern = "HH:mm",
                            delimiter = "-"
                        )
                    } else {
                        null
                    }
                // Promotions are always tagged Live whatever their tier. The partnership and owner
                // ids come through the optional production and programme chain, so either may be
                // null.
                tileData = TileData(
                    item = feedResult,
                    imageUrl = feedResult.imageUrl,
                    description = feedResult.strapline,
                    fallbackTitle = "",
                    tags = listOf(TagType.Live),
                    imageTreatment = getTileImageTreatment(
                        feedResult.imageUrl,
                        feedResult.production?.programme?.partnership?.id,
                        feedResult.production?.programme?.contentOwner?.id
                    ),
                    contentInfo = timeAiring,
                    contentDescription = tileTalkback.create(
                        feedResult,
                        timeAiring.orEmpty(),
                        getTimeRemaining(feedResult),
                        getProgress(feedResult)
                    ),
                    progress = progressbar,
                    isLiveTile = true
                )
            }
            is MyListItem -> {
                // My List tiles show only the premium tag, never a time-dependent one. Partnership
                // and content owner are passed as the item already stores them.
                tileData = TileData(
                    item = feedResult,
                    imageUrl = feedResult.imageLink,
                    description = feedResult.synopsis,
                    tags = getPremiumTags(feedResult.tier),
                    imageTreatment = getTileImageTreatment(
                        tileImageUrl = feedResult.imageLink,
                        partnership = feedResult.partnership,
                        contentOwnerChannelId = feedResult.contentOwner
                    ),
                    contentDescription = tileTalkback.create(feedResult)
                )
            }
            is ContinueWatchingItem -> {
                // The profile is read once, at conversion time. A later profile switch does not
                // change tiles already built.
                val isChild = profileObserver.currentProfile.value is ChildProfile

                // Conditions are tried in order. Long-running items show the broadcast date. Items
                // with both numbers show e.g. "S3, E5" for seriesNumber 3 and episodeNumber 5.
                // Films and specials show their duration, or null if it is missing. Everything
                // else shows an empty string.
                val contentInfo = when {
                    feedResult.longRunning -> {
                        timeFormat.pastAwareDayAndMonthShort(
                            timeFormat.timeUtils.convertIso8601(feedResult.broadcastDatetime)
                        )
                    }
                    feedResult.seriesNumber != null && feedResult.episodeNumber != null -> {
                        "S${feedResult.seriesNumber}, E${feedResult.episodeNumber}"
                    }
                    feedResult.contentType == ContentType.FILM || feedResult.contentType == ContentType.SPECIAL -> {
                        // The stored duration is widened to Long because the formatter takes a
                        // Long.
                        feedResult.duration?.let { duration -> timeFormat.formatDurationItvx(duration.toLong()) }
                    }
                    else -> {
                        ""
                    }
                }

                // Child profiles use the programme image rather than the episode-specific image.
                // The same choice feeds the treatment lookup below, so both refer to one URL.
                val imageUrl = if (isChild) feedResult.programmeImageUrl else feedResult.imageUrl

                // The image treatment is baked into the image url; child profiles fall back to the title treatment
                tileData = TileData(
                    item = feedResult,
                    imageUrl = ItvxImageBuilder.addParameters(
                        urlPlaceholder = imageUrl,
                        imageClass = when {
                            // Class choice is ordered: child profiles always get the tablet
                            // landscape class, even for episodes. Only then are episodes given the
                            // episodic class, and everything else the promo class.
                            isChild -> ImageClass.RailTileTabletLandscape
                            feedResult.contentType == ContentType.EPISODE -> ImageClass.Episodic
                            else -> ImageClass.RailPromoLandscape
                        },
                        aspectRatio = AspectRatio.Landscape,
                        treatment = getTileImageTreatment(
                            imageUrl,
                            feedResult.partnership,
                            feedResult.contentOwner
                        ) ?: if (isChild) {
                            ImageTreatment.Title
                        } else {
                            // Adults get no treatment when the lookup finds none.
                            ImageTreatment.None
                        }
                    ),
                    maxLines = 2,
                    description = contentInfo,
                    tags = getPremiumTags(feedResult.tier),
                    fallbackTitle = feedResult.programmeTitle,
                    contentDescription = tileTalkback.create(feedResult, contentInfo.orEmpty()),
                    progress = TileProgress(
                        type = ProgressBarType.Default,
                        percentage = feedResult.percentageWatched
                    )
                )
            }
            is RecommendationItem -> {
                // May be null, for example for a film with no positive duration. The talkback then
                // receives an empty string.
                val contentInfo = buildContentInfo(context, feedResult.contentType, feedResult.series, feedResult.duration)
                tileData = TileData(
                    item = feedResult,
                    imageUrl = feedResult.imageUrl,
                    description = feedResult.synopsis,
                    contentInfo = contentInfo,
                    imageTreatment = getTileImageTreatment(feedResult.imageUrl, feedResult.partnership, feedResult.contentOwner),
                    tags = getTags(feedResult.tier, feedResult.timeDependentTag),
                    contentDescription = tileTalkback.create(feedResult, contentInfo.orEmpty())
                )
            }
            is NewsClip -> {
                // News clips show the title as description and a past-aware short time as content
                // line. The clip duration label is present only when the clip has a duration.
                tileData = TileData(
                    item = feedResult,
                    imageUrl = feedResult.imageUrl,
                    description = feedResult.title,
                    contentInfo = timeFormat.formatPastAwareShortTime(feedResult.dateTime),
                    tags = emptyList(),
                    maxLines = 3,
                    duration = feedResult.duration?.let { timeUtils.formatClipDuration(it) },
                    contentDescription = tileTalkback.create(feedResult)
                )
            }
            is NewsLive -> {
                // Live news tiles have no tags, no content line and no progress, only the title
                // and the live flag.
                tileData = TileData(
                    item = feedResult,
                    imageUrl = feedResult.imageUrl,
                    description = feedResult.title,
                    maxLines = 3,
                    contentDescription = tileTalkback.create(feedResult),
                    isLiveTile = true
                )
            }
            is NewsLongForm -> {
                // Long-form news is laid out like a clip, but with no time line and no duration
                // label.
                tileData = TileData(
                    item = feedResult,
                    imageUrl = feedResult.imageUrl,
                    description = feedResult.title,
                    maxLines = 3,
                    tags = emptyList(),
                    contentDescription = tileTalkback.create(feedResult)

                )
            }
            is Collection -> {
                // Collections use their subtitle as description and delegate the talkback text.
                tileData = TileData(
                    item = feedResult,
                    imageUrl = feedResult.imageUrl,
                    description = feedResult.subtitle,
                    fallbackTitle = "",
                    contentDescription = tileTalkback.create(feedResult)
                )
            }
            is PageCollection -> {
                // Page collections build talkback directly as the title and subtitle joined by a
                // space, instead of using the talkback helper.
                tileData = TileData(
                    item = feedResult,
                    imageUrl = feedResult.imageUrl,
                    description = feedResult.subtitle,
                    fallbackTitle = "",
                    contentDescription = "${feedResult.title} ${feedResult.subtitle}"
                )
            }
            is WatchNext -> {
                // Watch Next tiles use the title alone as talkback and carry only premium tags.
                tileData = TileData(
                    item = feedResult,
                    imageUrl = feedResult.image,
                    description = feedResult.synopsis,
                    imageTreatment = getTileImageTreatment(feedResult.image, feedResult.partnership, feedResult.contentOwner),
                    tags = getPremiumTags(feedResult.tier),
                    contentDescription = feedResult.title
                )
            }
            is MoreLikeThisItem -> {
                // The single series number is wrapped in a one-element list so buildContentInfo
                // can be shared with recommendations. A null series gives a null list and
                // therefore a null content line for series-like types.
                val seriesData = feedResult.series?.let { listOf(Series(it)) }
                val contentInfo = buildContentInfo(context, feedResult.contentType, seriesData, feedResult.duration)
                tileData = TileData(
                    item = feedResult,
                    imageUrl = feedResult.imageUrl,
                    description = feedResult.synopsis,
                    contentInfo = contentInfo,
                    imageTreatment = getTileImageTreatment(feedResult.imageUrl, feedResult.partnership, feedResult.contentOwner),
                    tags = getTags(feedResult.tier.toTier(), feedResult.timeDependentTag),
                    contentDescription = tileTalkback.create(feedResult, contentInfo.orEmpty())
                )
            }
            is PromoRail -> {
                // Promo rails format duration with timeUtils.formatDuration, unlike films, which
                // use formatDurationItvx. The label is null when the promo video has no duration.
                val duration = feedResult.promoVideo.duration?.let {
                    timeUtils.formatDuration(it)
                }
                tileData = TileData(
                    item = feedResult,
                    imageUrl = feedResult.imageUrl,
                    description = feedResult.title,
                    maxLines = 3,
                    duration = duration,
                    tags = emptyList(),
                    contentDescription = "${feedResult.title} $duration"
                )
            }
            is ViewMoreTileFeed -> {
                // View-more tiles carry only an image and a talkback string naming the category.
                // No description or tags are set.
                tileData = TileData(
                    item = feedResult,
                    imageUrl = feedResult.imageUrl,
                    contentDescription = context.getString(R.string.tile_view_more_category, feedResult.category.categoryName)
                )
            }
            else -> {
                // Unsupported types are logged with their class and value, and tileData stays
                // null.
                Log.e("TileCreator", "Type not converted ${feedResult::class.java} $feedResult")
            }
        }
        return tileData
    }

    /**
     * The when has no else branch, so it must stay exhaustive over ContentType. Adding a content
     * type forces a decision here.
     */
    private fun buildContentInfo(
        context: Context,
        contentType: ContentType,
        series: List<Series>?,
        duration: Long?
    ): String? = when (contentType) {
        ContentType.PROGRAMME,
        ContentType.EPISODE,
        ContentType.UNKNOWN,
        ContentType.SERIES -> {
            // Series-like types describe the series list. With no list, the content line is null
            // rather than empty.
            if (series != null) createContentInfo(context, series) else null
        }
        ContentType.FILM,
        ContentType.SPECIAL -> {
            // Only positive durations are formatted: null or 0 gives null, and a positive value
            // goes through formatDurationItvx.
            duration.takeIf { d -> d != null && d > 0 }
                ?.let(timeFormat::formatDurationItvx)
        }
    }

    /**
     * Gives null when either air time is missing or the end is no longer after now. Otherwise it
     * gives end minus start, the full slot length computed from the two air times.
     */
    private fun getTimeRemaining(feedResult: Promotion): Long? =
        if (feedResult.startAirTime != null && feedResult.endAirTime != null) {
            // The properties are read again with !! after the null check, because the compiler
            // does not smart-cast them here.
            val end = feedResult.endAirTime!!.toLong()
            val now = timeUtils.now()

            val start = feedResult.startAirTime!!.toLong()
            val timeRemaining = end - start

            // Uses the same now as read above, so this check agrees with the timestamp taken in
            // this call.
            if (!timeUtils.isAfter(feedResult.endAirTime!!.toLong(), now)) null else timeRemaining
        } else {
            null
        }

    /**
     * The premium tag takes precedence over the time-dependent tag. A non-free item for a
     * non-subscriber gets only [Premium]. A free item with tag "new" gets [TimeDependent("NEW")].
     * A free item without a tag gets an empty list.
     */
    private fun getTags(tier: Tier, timeDependentTag: String?) =
        getPremiumTags(tier).ifEmpty {
            timeDependentTag?.let {
                listOf<TagType>(
                    TagType.TimeDependent(text = timeDependentTag.uppercase())
                )
            } ?: emptyList()
        }

    /**
     * Subscription status is queried on every call. A tier other than Free shows Premium only when
     * there is no active subscription, and subscribers see no tag.
     */
    private fun getPremiumTags(tier: Tier): List<TagType> =
        if (tier != Tier.Free && !premiumInfoProvider.hasActiveSubscription()) {
            listOf<TagType>(TagType.Premium)
        } else {
            emptyList()
        }

    /**
     * Gives the calculator's progress for the current time, or null when either air time is
     * missing or the programme has ended.
     */
    private fun getProgress(feedResult: Promotion): Float? {
        val start = feedResult.startAirTime
        val end = feedResult.endAirTime

        return when {
            start != null && end != null -> {
                val endLong = end.toLong()
                val startLong = start.toLong()
                // A single now is shared by the calculator and the end check, so both see the same
                // instant.
                val now = timeUtils.now()
                val progress = progressCalculator.invoke(
                    startTime = startLong,
                    endTime = endLong,
                    currentTime = now
                ).progress

                // After the end time the value is dropped. Callers then see null rather than a
                // stale or full progress value.
                progress.takeIf { timeUtils.isAfter(end.toLong(), now) }
            }
            else -> {
                null
            }
        }
    }
}
