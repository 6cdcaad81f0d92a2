/*
 * Builds the home page UI model from a HomePageContent response. The first Promotion container
 * becomes the hero, and the editorial containers are filtered down to rails that have items, plus
 * tabbed rails when the flag allows it and the page is not for kids. The rails are then appended
 * to a sequence in one of three orders: a fixed kids order, the server's railPositions list, or a
 * fixed default order. Every append goes through convertAndAppendRail or appendRails, which hand
 * the work to RailCreator and may swap one container for a premium upsell rail. railIndex is
 * instance state that is reset at the start of each convertToPage call.
 */
package com.valbelio.itvplayer.feature.home.creators

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.home.HomePageContent
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.munin.ContainerType
import com.valbelio.itvplayer.core.model.munin.ContentType
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.feature.home.HomePageUiEntity
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.banner.BannerCreator
import com.valbelio.itvplayer.tilefactory.tile.creator.RailCreator
import javax.inject.Inject

class HomePageCreator @Inject constructor(
    private val heroCreator: HeroCreator,
    private val bannerCreator: BannerCreator,
    private val railCreator: RailCreator,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val timeUtils: TimeUtils,
    private val appConfigFlagReader: AppConfigFlagReader
) {

    /**
     * Each of these keys in railPositions takes the next filtered editorial container. A key that
     * is neither in this list nor matched by an explicit case in convertToPage adds nothing.
     */
    private val supportedRailKeys by lazy {
        listOf(
            "home.editorial.tile-editorial-rail",
            "home.shortForm.tile-shortForm-rail",
            "home.editorial.tile-editorial-episode-rail",
            "allBBCContent.allBBC.tile-allBBC-rail",
            "programmes.episodes",
            "programmes.clips",
            "programmes.tile-related-rail"
        )
    }

    /**
     * Cursor into the filtered editorial list, used only in the railPositions path and advanced
     * once for each supported key.
     */
    private var railIndex: Int = 0

    fun convertToPage(
        response: HomePageContent,
        initialTabbedRailsCollection: Map<String, List<SectionType>> = emptyMap()
    ): HomePageUiEntity {
        // With no Promotion container the hero is an empty list, not null.
        val promoContainer = response.editorialContent.firstOrNull { it.containerType == ContainerType.Promotion }
        val hero = promoContainer?.let { c -> heroCreator.convertToHero(c) } ?: emptyList()
        val isWorldCupEnabled = response.isWorldCupEnabled
        val hasLive = response.worldCupHasLive

        var railPositionOrder: List<String>? = response.railPositions
        var rails: Sequence<SectionType> = emptySequence()
        // Without this reset a second call on the same instance would start from the previous
        // call's cursor and skip editorial rails.
        railIndex = 0

        // Kids pages never show tabbed rails, whatever the app config flag says.
        val tabbedRailsEnabled = appConfigFlagReader.isHomeTabbedRailsEnabled && !response.isKidsData

        val editorialRailOrTabbedRailsContent =
            response.editorialContent.filter {
                // the tabs are displayed if tab content has items
                (it.containerType == ContainerType.Rail && it.content.items.isNotEmpty()) ||
                        (tabbedRailsEnabled && it.containerType == ContainerType.TabbedRail && it.content.tabs?.any { tab -> tab.collection.itemCount > 0 } == true)
            }

        // kids pages use a fixed order without banner or recommendations
        if (response.isKidsData) {
            // Kids order: the first editorial rail, then continue watching (regardless of
            // viewedOn), then editorial indices 1 to 10. Indices past the end give null and add
            // nothing.
            rails = rails
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(0))
                .convertAndAppendRail(response.continueWatching, RailType.Standard)
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(1))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(2))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(3))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(4))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(5))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(6))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(7))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(8))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(9))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(10))

            return HomePageUiEntity(hero, isWorldCupEnabled, hasLive, rails.toList(), response.isKidsData)
        }

        // Wrapped as a sequence of zero or one element so it can be added with plus at whatever
        // position is chosen.
        val advertisingBanner = response.advertisingBanner?.let { sequenceOf(bannerCreator.convertToAdvertisingBanner(it)) }
            ?: emptySequence()

        // show continueWatching rail under tabbed rails if it was watched in the last 7 days only
        val continueWatchingWithinAWeek = (response.continueWatching?.content?.items?.firstOrNull() as? ContinueWatchingItem)
            ?.viewedOn
            ?.let { viewedOn -> timeUtils.convertIso8601(viewedOn) >= timeUtils.subtractDays(7) }
            ?: false

        // Returns the key only if it is in supportedRailKeys, otherwise null.
        fun supportedRail(key: String?) = key?.takeIf { supportedRailKeys.contains(it) }
        // Mutates and returns the same list. remove drops only the first occurrence of the key.
        // Example: [a, b, continueWatching, c] becomes [a, b, c] and then [a, continueWatching, b,
        // c]. With zero or one remaining key the rail is appended to the end instead.
        fun prioritisedContinueWatchingRailPosition(
            railPosition: MutableList<String>
        ): MutableList<String> {
            // move continueWatching to the second position
            railPosition.remove(ContinueWatchingRailKey)
            continueWatchingWithinAWeek.takeIf { it }?.let {
                if (railPosition.size > 1) {
                    railPosition.add(1, ContinueWatchingRailKey)
                } else {
                    railPosition.add(ContinueWatchingRailKey)
                }
            }
            return railPosition
        }

        if (railPositionOrder != null) {
            // Only reorders when the server lists continue watching and its first item is recent;
            // otherwise the server's order is kept as sent.
            if (railPositionOrder.contains(ContinueWatchingRailKey) && continueWatchingWithinAWeek) {
                railPositionOrder = prioritisedContinueWatchingRailPosition(railPositionOrder.toMutableList())
            }

            for (railKey in railPositionOrder) {
                rails = when {
                    // Editorial containers are taken by position, not matched to the key. Example:
                    // keys [home.editorial.tile-editorial-rail, myList, programmes.clips] with
                    // containers [A, B] give A, myList, B. Once the containers run out, further
                    // supported keys add nothing.
                    supportedRail(railKey) != null -> {
                        rails.convertAndAppendRail(
                            container = editorialRailOrTabbedRailsContent.getOrNull(railIndex++),
                            itemFeed = railKey,
                            tabbedRailCollection = initialTabbedRailsCollection
                        )
                    }

                    // Every recommendation container becomes its own rail, tagged with its
                    // position among the recommendations.
                    railKey == "personalised_section" -> {
                        rails.appendRails(
                            containers = response.recommendations,
                            railType = RailType.SmallPortrait,
                            itemFeed = railKey
                        )
                    }

                    railKey == ContinueWatchingRailKey -> {
                        rails.convertAndAppendRail(
                            container = response.continueWatching,
                            type = RailType.Standard,
                            itemFeed = railKey
                        )
                    }

                    railKey == "getMostPopular" -> {
                        rails.convertAndAppendRail(
                            container = response.mostWatched,
                            type = RailType.NumberedSmallPortrait,
                            itemFeed = railKey
                        )
                    }

                    railKey == "newsShortForm" -> {
                        rails.convertAndAppendRail(
                            container = response.shortFormNews,
                            type = RailType.Standard,
                            itemFeed = railKey
                        )
                    }

                    railKey == "myList" -> {
                        rails.convertAndAppendRail(
                            container = response.myList,
                            type = RailType.Standard,
                            itemFeed = railKey
                        )
                    }

                    // The banner appears only where this key appears; with no such key there is no
                    // banner.
                    railKey == "advertising-banner" -> {
                        rails.plus(advertisingBanner)
                    }

                    else -> rails
                }
            }
        } else {
            // no rail order in the response: use the fixed order
            val tabbedRail =
                rails.convertAndAppendRail(container = editorialRailOrTabbedRailsContent.getOrNull(0), tabbedRailCollection = initialTabbedRailsCollection)

            // A recent continue watching rail sits directly after the first editorial or tabbed
            // rail.
            rails = if (continueWatchingWithinAWeek) {
                tabbedRail.convertAndAppendRail(response.continueWatching, RailType.Standard)
            } else {
                tabbedRail
            }

            // Recommendations follow, then editorial indices 1 and 2.
            rails = rails
                .appendRails(response.recommendations, RailType.SmallPortrait)
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(1))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(2))

            // show continueWatching rail after the first editorial rails if it wasn't watched in the last 7 days
            if (!continueWatchingWithinAWeek) {
                // A stale or missing-date continue watching rail drops below editorial index 2
                // instead.
                rails = rails.convertAndAppendRail(container = response.continueWatching, type = RailType.Standard)
            }

            // Editorial rails up to index 18 are placed; any containers beyond that are not shown
            // in this path.
            rails = rails
                .convertAndAppendRail(response.mostWatched, RailType.NumberedSmallPortrait)
                .convertAndAppendRail(response.shortFormNews, RailType.Standard)
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(3))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(4))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(5))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(6))
                .convertAndAppendRail(container = response.myList, type = RailType.Standard)

            rails = rails
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(7))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(8))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(9))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(10))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(11))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(12))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(13))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(14))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(15))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(16))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(17))
                .convertAndAppendRail(editorialRailOrTabbedRailsContent.getOrNull(18))

            // In the default order the banner is always last.
            rails = rails.plus(advertisingBanner)
        }

        // toList evaluates the sequence. The recommendation rails from appendRails are converted
        // only at this point, because their mapping is lazy.
        return HomePageUiEntity(hero, isWorldCupEnabled, hasLive, rails.toList(), response.isKidsData)
    }

    /**
     * A null container returns the sequence unchanged. Otherwise one of three branches runs:
     * premium upsell, tabbed rail, or standard rail. Only the standard branch uses the explicit
     * type (falling back to the container's displayType) and copies itemFeed onto the rail.
     */
    private fun Sequence<SectionType>.convertAndAppendRail(
        container: TargetedContainer?,
        type: RailType? = null,
        itemFeed: String? = null,
        tabbedRailCollection: Map<String, List<SectionType>> = emptyMap()
    ): Sequence<SectionType> {
        container ?: return this
        // this rail turns into a premium upsell rail for unsubscribed users who should be upsold
        val isLaunchRail = container.id == "5EI6K8npfPEu8XY1jfkh2v"
        // Read once into a local so the smart cast to Unsubscribed holds for the offer and legal
        // copy reads below.
        val subscriptionStatus = premiumInfoProvider.subscriptionStatus

        // All three conditions must hold: this exact container id, shouldUpsell, and an
        // Unsubscribed status.
        return if (isLaunchRail && premiumInfoProvider.shouldUpsell && subscriptionStatus is SubscriptionStatus.Unsubscribed) {
            val config = appConfigFlagReader.subscriptionUpsellConfig

            // The benefit at PremiumUpsellPlusOfferIndex is left out, and the status's own legal
            // copy takes precedence over the config copy.
            this + railCreator.convertToPremiumRail(
                container = container,
                railType = RailType.mapToRailType(container.displayType),
                subscriptionOffer = subscriptionStatus.offer,
                benefits = config.mainBenefits.filterIndexed { index, _ -> index != PremiumUpsellPlusOfferIndex },
                briefLegalCopy = subscriptionStatus.developerDeterminedBriefLegalCopy ?: config.legalCopy
            )
        } else if (container.content.contentType == ContentType.TabbedRailTabs) {
            // A null tabbed rail adds nothing; the tabbedRailCollection passed from the caller
            // supplies the initial tab contents.
            val tabbedRail = railCreator.convertToTabbedRail(container, tabbedRailCollection)
            tabbedRail?.let { this + it } ?: this
        } else {
            railCreator.convertToRail(container, type ?: RailType.mapToRailType(container.displayType))
                ?.let { this + it.copy(itemFeed = itemFeed) } ?: this
        }
    }

    private fun Sequence<SectionType>.appendRails(
        containers: List<TargetedContainer>?,
        railType: RailType,
        itemFeed: String? = null
    ): Sequence<SectionType> {
        // A null or empty list adds nothing.
        return if (containers.isNullOrEmpty()) {
            this
        } else {
            // Indices are counted after mapNotNull, so positions skip failed conversions. For
            // example, three containers where the second fails get positions 0 and 1.
            return this + containers.asSequence()
                .mapNotNull { container -> railCreator.convertToRail(container, railType) }
                .mapIndexed { index, item -> item.copy(persoRailPosition = index, itemFeed = itemFeed) }
        }
    }
}
