/*
 * Turns a targeted container's feed items into at most three hero carousel items. convertToHero
 * walks the items in feed order and chooses a branch by item type. A Promotion has three cases,
 * tried in order: it has a programme, it has a production, or it has neither and is shown as live.
 * Any branch may return null, which drops that item. Two private helpers build the uppercase
 * content line, with entries split by bullets. The premium tag comes from premiumInfoProvider, and
 * durations and air times come from timeFormat.
 */
package com.valbelio.itvplayer.feature.home.creators

import android.content.Context
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.PageCollection
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.TitleType
import com.valbelio.itvplayer.core.model.feed.UpsellPromotion
import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem
import com.valbelio.itvplayer.core.model.hero.Synopses
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.core.ui.utils.AccessibilityStringModifier
import com.valbelio.itvplayer.feature.home.R
import com.valbelio.itvplayer.tilefactory.tile.creator.createContentInfo
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * All three dependencies are read-only constructor values, so the single shared instance keeps no
 * state of its own between calls.
 */
@Singleton
class HeroCreatorImpl @Inject constructor(
        private val context: Context,
        private val timeFormat: TimeFormat,
        private val premiumInfoProvider: PremiumInfoProvider,
) : HeroCreator {

    /**
     * Only null and empty entries are removed, so a missing slot leaves no doubled separator. A
     * string of spaces is kept. For example, ["Drama", "", "2019", null] becomes "DRAMA • 2019".
     * Uppercasing uses Locale.ROOT, so the result does not depend on the device language.
     */
    private fun Array<String?>.joinNonBlankUpper(): String =
            filterNot { it.isNullOrEmpty() }
                    .joinToString(separator = " • ")
                    .uppercase(Locale.ROOT)

    /**
     * A null list gives an empty string, and joinNonBlankUpper then drops it as an empty entry.
     */
    private fun List<String?>?.joinWithBullets(): String =
            orEmpty().joinToString(separator = " • ")

    /**
     * take(3) runs after mapNotNull, so items that map to null do not use up slots. The result is
     * the first three convertible items in feed order, or fewer if fewer convert.
     */
    override fun convertToHero(container: TargetedContainer): List<HeroCarouselItem> {
        // Returning null for an item skips it. This happens when latestProduction is missing, when
        // the title type is Unknown, or when the item is of a type not listed below.
        return container.content.items.mapNotNull {
            when (it) {
                is Promotion -> if (it.programme != null) {
                    // The programme case wins even when the promotion also has a production. If
                    // the programme has no latestProduction, the item is dropped. The production
                    // image is used for both the hero image and the title logo.
                    it.programme?.let { programme ->
                        programme.latestProduction?.let { production ->
                            HeroCarouselItem(
                                    title = production.programmeTitle,
                                    heroImageUrl = production.imageUrl,
                                    heroTitleLogoUrl = production.imageUrl,
                                    tag = if (production.tier == Tier.Free || premiumInfoProvider.hasActiveSubscription()) {
                                        null
                                    } else {
                                        // Because || short-circuits, hasActiveSubscription is only
                                        // asked when the tier is not Free. The Premium tag appears
                                        // only for non-free content when the user has no active
                                        // subscription.
                                        TagType.Premium
                                    },
                                    content = arrayOf(
                                            programme.genres.joinWithBullets(),
                                            createContentInfo(context, programme.series),
                                            null,
                                            null
                                    ).joinNonBlankUpper(),
                                    synopses = Synopses(it.synopsisShort, it.synopsisLong),
                                    strapline = it.strapline,
                                    timeRange = null,
                                    feedResult = it,
                                    partnership = programme.partnership,
                                    contentOwner = programme.contentOwner,
                                    isCollection = false
                            )
                        }
                    }
                } else if (it.production != null) {
                    // Productions with an Unknown title type are dropped here. The logo uses the
                    // programme image when it exists and falls back to the promotion image.
                    it.production?.takeIf { p -> p.titleType != TitleType.Unknown }?.let { production ->
                        HeroCarouselItem(
                                title = production.programmeTitle,
                                heroImageUrl = it.imageUrl,
                                heroTitleLogoUrl = production.programme.imageUrl ?: it.imageUrl,
                                tag = if (production.tier == Tier.Free || premiumInfoProvider.hasActiveSubscription()) {
                                    null
                                } else {
                                    TagType.Premium
                                },
                                content = when (production.titleType) {
                                    // For films the line is genres, then duration, then production
                                    // year. With genres ["Drama", "Thriller"] and year "2019", the
                                    // genres are first joined into "Drama • Thriller", then joined
                                    // with the other entries and uppercased, giving "DRAMA •
                                    // THRILLER • " followed by the formatted duration and " •
                                    // 2019".
                                    TitleType.Film -> arrayOf(
                                            production.programme.genres.joinWithBullets(),
                                            timeFormat.formatDurationItvx(production.duration),
                                            production.programme.productionYear.orEmpty(),
                                            null
                                    ).joinNonBlankUpper()
                                    // Series show the localized series label followed by the
                                    // trimmed series value. Episodes and specials show the
                                    // duration instead. The two trailing nulls are removed by
                                    // joinNonBlankUpper.
                                    TitleType.Episode, TitleType.Series, TitleType.Special -> arrayOf(
                                            production.programme.genres.joinWithBullets(),
                                            if (production.titleType == TitleType.Series) "${context.getString(R.string.series)} ${production.series.toString().trim()}"
                                            else timeFormat.formatDurationItvx(production.duration),
                                            null,
                                            null
                                    ).joinNonBlankUpper()
                                    // An Unknown title type gives an empty content line.
                                    TitleType.Unknown -> ""
                                },
                                synopses = Synopses(it.synopsisShort, it.synopsisLong),
                                strapline = it.strapline,
                                timeRange = null,
                                feedResult = it,
                                partnership = production.programme.partnership,
                                contentOwner = production.programme.contentOwner,
                                isCollection = false
                        )
                    }
                } else {
                    // A promotion with neither a programme nor a production is shown as live.
                    // Content is only the first genre in uppercase, or empty if genres is null or
                    // empty. timeRange is set only when both air times are present; it pairs the
                    // "HH:mm" range joined by "-" with its talkback text.
                    HeroCarouselItem(
                            title = it.title,
                            heroImageUrl = it.imageUrl,
                            heroTitleLogoUrl = it.imageUrl,
                            tag = TagType.Live,
                            content = it.genres?.getOrNull(0)?.uppercase(Locale.ROOT).orEmpty(),
                            synopses = Synopses(it.synopsisShort, it.synopsisLong),
                            strapline = it.strapline,
                            timeRange = it.startAirTime?.let { start ->
                                it.endAirTime?.let { end ->
                                    timeFormat.startAndEndTime(start, end, "HH:mm", "-")
                                            .let { time -> time to AccessibilityStringModifier.getTimeRangeTalkback(time) }
                                }
                            },
                            feedResult = it,
                            partnership = null,
                            contentOwner = null,
                            isCollection = false
                    )
                }
                is UpsellPromotion -> {
                    // An upsell has no tag, an empty content line, and its subtitle as the short
                    // synopsis. It is flagged isCollection, and timeRange is left to the
                    // HeroCarouselItem default.
                    HeroCarouselItem(
                            title = it.title,
                            heroImageUrl = it.imageUrl,
                            heroTitleLogoUrl = it.imageUrl,
                            tag = null,
                            content = "",
                            synopses = Synopses(it.subtitle, null),
                            strapline = it.strapline,
                            feedResult = it,
                            partnership = null,
                            contentOwner = null,
                            isCollection = true
                    )
                }
                is Collection -> {
                    // A collection maps to the same shape as an upsell: no tag, empty content,
                    // subtitle as the short synopsis, and isCollection set.
                    HeroCarouselItem(
                        title = it.title,
                        heroImageUrl = it.imageUrl,
                        heroTitleLogoUrl = it.imageUrl,
                        tag = null,
                        content = "",
                        synopses = Synopses(it.subtitle, null),
                        strapline = it.strapline,
                        feedResult = it,
                        partnership = null,
                        contentOwner = null,
                        isCollection = true
                    )
                }
                is PageCollection -> {
                    // A page collection maps the same way as Collection, taking its title, image,
                    // subtitle and strapline from the PageCollection.
                    HeroCarouselItem(
                        title = it.title,
                        heroImageUrl = it.imageUrl,
                        heroTitleLogoUrl = it.imageUrl,
                        tag = null,
                        content = "",
                        synopses = Synopses(it.subtitle, null),
                        strapline = it.strapline,
                        feedResult = it,
                        partnership = null,
                        contentOwner = null,
                        isCollection = true
                    )
                }
                else -> null
            }
        }.take(3)
    }
}
