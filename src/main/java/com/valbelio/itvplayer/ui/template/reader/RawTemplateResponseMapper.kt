/*
 * Turns raw template responses read from the JSON feed into TemplateComponent objects for the UI.
 * mapToTemplateComponent finds which nullable member of the raw response is set and hands it to a
 * mapper for that component kind, which builds the component with the builders and repositories
 * injected here. The mappers share helpers: mapFeed converts feed types and filters and drops
 * entries it cannot resolve, mapLink builds optional links, and getFeedTypeFromRaw and
 * mapFeedTypeFromFilter derive the feed-type name string. Slider mapping also reads feature flags
 * and premium upsell state and returns null to hide a rail, while banner mapping needs the page
 * layout and throws for layouts without banners.
 */
package com.valbelio.itvplayer.ui.template.reader

import android.content.Context
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour
import com.valbelio.itvplayer.featureflag.features.FeatureFlags
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.repositories.SliderRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.builder.organism.OrganismBannerBuilder
import com.valbelio.itvplayer.ui.builder.organism.OrganismHeroBuilder
import com.valbelio.itvplayer.ui.builder.organism.OrganismHeroSliderBuilder
import com.valbelio.itvplayer.ui.builder.organism.OrganismSliderBuilder
import com.valbelio.itvplayer.ui.builder.organism.OrganismViewPagerBuilder
import com.valbelio.itvplayer.ui.template.components.BannerComponent
import com.valbelio.itvplayer.ui.template.components.ComponentFeed
import com.valbelio.itvplayer.ui.template.components.ComponentFeedFilter
import com.valbelio.itvplayer.ui.template.components.ComponentFeedType
import com.valbelio.itvplayer.ui.template.components.ComponentLink
import com.valbelio.itvplayer.ui.template.components.HeroComponent
import com.valbelio.itvplayer.ui.template.components.HeroSliderComponent
import com.valbelio.itvplayer.ui.template.components.PagerComponent
import com.valbelio.itvplayer.ui.template.components.SliderComponent
import com.valbelio.itvplayer.ui.template.components.TemplateComponent
import com.valbelio.itvplayer.ui.template.reader.raw.RawBannerResponse
import com.valbelio.itvplayer.ui.template.reader.raw.RawFeedFilterResponse
import com.valbelio.itvplayer.ui.template.reader.raw.RawFeedResponse
import com.valbelio.itvplayer.ui.template.reader.raw.RawFeedTypeResponse
import com.valbelio.itvplayer.ui.template.reader.raw.RawHeroResponse
import com.valbelio.itvplayer.ui.template.reader.raw.RawHeroSliderResponse
import com.valbelio.itvplayer.ui.template.reader.raw.RawLinkResponse
import com.valbelio.itvplayer.ui.template.reader.raw.RawPagerResponse
import com.valbelio.itvplayer.ui.template.reader.raw.RawSliderResponse
import com.valbelio.itvplayer.ui.template.reader.raw.RawTemplateResponse
import com.valbelio.itvplayer.ui.template.types.BannerSource
import com.valbelio.itvplayer.ui.template.types.FeedType
import com.valbelio.itvplayer.ui.template.types.FilterType
import com.valbelio.itvplayer.ui.template.types.LinkType

/**
 * Maps raw objects deserialized from the json feed into our [TemplateComponent] type
 */
class RawTemplateResponseMapper(
    val context: Context,
    val deviceSizeProvider: DeviceSizeProvider,
    val userRepository: UserRepository,
    val organismBannerBuilder: OrganismBannerBuilder,
    val organismHeroBuilder: OrganismHeroBuilder,
    val organismHeroSliderBuilder: OrganismHeroSliderBuilder,
    val organismSliderBuilder: OrganismSliderBuilder,
    val organismViewPagerBuilder: OrganismViewPagerBuilder,
    val sliderRepository: SliderRepository,
    val premiumInfoProvider: PremiumInfoProvider,
    val featureFlagBehaviour: FeatureFlagBehaviour
) {

    /**
     * The checks run in this order and the first non-null member wins, so a response carrying both
     * hero and slider becomes a hero component only. displayOrder and required are passed through
     * unchanged to every mapper, and null comes back both when no member is set and when mapSlider
     * hides the rail.
     */
    fun mapToTemplateComponent(
        raw: RawTemplateResponse,
        layout: JsonLayout
    ): TemplateComponent? =
        when {
            // Since each of the "raw" components have their own data class, we can easily tie
            // a type of a component to a raw representation. The chosen way to tie those two
            // together is to use properties to try and find natural nullable members.
            raw.hero != null -> mapHero(
                raw = raw.hero,
                displayIndex = raw.displayOrder,
                required = raw.required
            )
            // A slider can still yield null here when mapSlider filters the rail out.
            raw.slider != null -> mapSlider(
                raw = raw.slider,
                displayIndex = raw.displayOrder,
                required = raw.required
            )
            raw.heroSlider != null -> mapHeroSlider(
                raw = raw.heroSlider,
                displayIndex = raw.displayOrder,
                required = raw.required
            )
            // Banners are the only kind that needs the layout, and mapping one on a layout other
            // than collection or category pages throws IllegalArgumentException out of this
            // method.
            raw.banner != null -> mapBanner(
                raw = raw.banner,
                displayIndex = raw.displayOrder,
                required = raw.required,
                layout = layout
            )
            raw.pager != null -> mapPager(
                raw = raw.pager,
                displayIndex = raw.displayOrder,
                required = raw.required
            )
            else -> null // empty template response
        }

    /**
     * The type uses getFeedTypeFromRaw rather than the filter-aware version, so a most-popular
     * hero is always named "mostPopular" whatever category filter it carries.
     */
    fun mapHero(
        raw: RawHeroResponse,
        displayIndex: Int,
        required: Boolean
    ): TemplateComponent = HeroComponent(
        context = context,
        feed = mapFeed(raw.feed),
        type = getFeedTypeFromRaw(raw.feed),
        heroPlacement = raw.heroDisplayOrder,
        deviceSizeProvider = deviceSizeProvider,
        displayIndex = displayIndex,
        required = required,
        organismHeroBuilder = organismHeroBuilder
    )

    /**
     * Returns null to hide the rail when flags or upsell state rule it out; otherwise builds a
     * SliderComponent with its optional link and title.
     */
    fun mapSlider(
        raw: RawSliderResponse,
        displayIndex: Int,
        required: Boolean
    ): SliderComponent? {

        // The filter-aware name is used, so a most-popular feed with a category name filter of
        // value "premium" would be treated as a premium rail below, just like a feed whose first
        // type is PREMIUM.
        val type = mapFeedTypeFromFilter(raw.feed)

        // get the required rail flags
        val hasPremiumUpsellRailFlag =
            featureFlagBehaviour.isFeatureEnabled(FeatureFlags.FEATURE_PREMIUM_UPSELL_RAIL)

        // Both flags are read on every call, so a change in flag state takes effect the next time
        // a template is mapped.
        val hasShortFormNewsRailFlag =
            featureFlagBehaviour.isFeatureEnabled(FeatureFlags.FEATURE_SHORT_FORM_NEWS_RAIL)

        // check the type of the rail
        val isPremiumUpsellRail = type == "premium"
        // For example, a feed whose first type is SHORT_FORM yields "shortform", and with the
        // short-form news flag disabled the rail maps to null.
        val isShortFormNewsRail = type == "shortform"

        // whether the user should be offered the premium upsell
        val shouldUpsell = premiumInfoProvider.shouldUpsell

        // The rail is not shown to anyone that:
        return when {
            // Does not have the premium rail flag and has been sent the premium upsell
            isPremiumUpsellRail && hasPremiumUpsellRailFlag == false -> null
            // Has been sent the premium upsell but should not be upsold
            isPremiumUpsellRail && shouldUpsell == false -> null
            // Does not support the short form news rail flag and has been sent a short form news rail
            isShortFormNewsRail && hasShortFormNewsRailFlag == false -> null
            // does not have an issue
            else -> SliderComponent(
                context = context,
                feed = mapFeed(raw.feed),
                type = type,
                isFeaturedRail = raw.isFeatured,
                railTitle = raw.title,
                tag = raw.tag,
                link = mapLink(raw.link),
                displayIndex = displayIndex,
                required = required,
                userRepository = userRepository,
                isGridLayout = raw.isGridLayout,
                organismSliderBuilder = organismSliderBuilder,
                sliderRepository = sliderRepository
            )
        }
    }

    /**
     * The type is the filter-aware name, so a most-popular pager is named after its category name
     * filter when it has one.
     */
    fun mapPager(
        raw: RawPagerResponse,
        displayIndex: Int,
        required: Boolean
    ) = PagerComponent(
        feed = mapFeed(raw.feed),
        type = mapFeedTypeFromFilter(raw.feed),
        displayIndex = displayIndex,
        required = required,
        organismViewPagerBuilder = organismViewPagerBuilder
    )

    /**
     * Like mapHero, the type ignores category filters; the link is null when the raw link is
     * missing or its type is not a known LinkType.
     */
    fun mapHeroSlider(
        raw: RawHeroSliderResponse,
        displayIndex: Int,
        required: Boolean
    ) = HeroSliderComponent(
        context = context,
        feed = mapFeed(raw.feed),
        type = getFeedTypeFromRaw(raw.feed),
        title = raw.title,
        link = mapLink(raw.link),
        heroPlacement = raw.heroDisplayOrder,
        displayIndex = displayIndex,
        required = required,
        organismHeroSliderBuilder = organismHeroSliderBuilder
    )

    /**
     * The arguments are positional, so their order must match the BannerComponent constructor; the
     * banner source comes from the page layout and may throw.
     */
    fun mapBanner(
        raw: RawBannerResponse,
        displayIndex: Int,
        required: Boolean,
        layout: JsonLayout
    ): TemplateComponent = BannerComponent(
        raw.type,
        getBannerSourceFromLayout(layout),
        displayIndex,
        required,
        context,
        organismBannerBuilder = organismBannerBuilder
    )

    /**
     * Feed types without a type and filters with an unknown type or blank value are dropped, while
     * a missing filters list stays null rather than becoming empty; removeDuplicatesBy is whatever
     * FilterType.from gives for the raw value.
     */
    fun mapFeed(raw: RawFeedResponse) = ComponentFeed(
        types = raw.types.mapNotNull(::mapFeedType),
        index = raw.index,
        size = raw.size,
        removeDuplicatesBy = FilterType.from(raw.removeDuplicatesBy),
        deduplicationBucket = raw.deduplicationBucket,
        filters = raw.filters?.mapNotNull(::mapFeedFilter)
    )

    fun mapFeedType(raw: RawFeedTypeResponse): ComponentFeedType? {
        // A feed type with no type name is skipped by mapFeed's mapNotNull.
        val type = raw.type ?: return null
        // Missing args become an empty list, so ComponentFeedType always gets a non-null list.
        val args = raw.args ?: emptyList()
        return ComponentFeedType(type, args)
    }

    fun mapFeedFilter(raw: RawFeedFilterResponse): ComponentFeedFilter? {
        val performOn = raw.performOn
        // A filter type that FilterType.from does not recognise drops the whole filter.
        val type = FilterType.from(raw.type) ?: return null
        val value = raw.value

        // An empty or whitespace-only value also drops the filter; performOn is passed through as
        // given.
        if (value.isBlank()) return null

        return ComponentFeedFilter(type, value, performOn)
    }

    /**
     *  This method processes raw [RawLinkResponse]s to create a [ComponentLink]. No [ComponentLink]
     *  will be generated if the link type specified in the JSON is not found in [LinkType].
     *  Used this nullable type will encourage upper level classes to create empty ui clickable
     *  items that do not send any navigation forward.
     */
    fun createComponentLink(
        type: String,
        text: String,
        args: List<String>?
    ): ComponentLink? {
        // An unknown link type gives null, and the text and args are then ignored.
        val linkType = LinkType.from(type) ?: return null
        val arguments = args ?: emptyList()
        return ComponentLink(linkType, arguments, text)
    }

    /**
     * A null raw link gives null; the link's cta becomes the ComponentLink text.
     */
    fun mapLink(raw: RawLinkResponse?) = raw?.let {
        createComponentLink(
            type = it.type,
            text = it.cta,
            args = it.args
        )
    }

    /**
     * The when has no else branch, so each JsonLayout value needs a branch here and a new layout
     * must be added before this compiles.
     */
    fun getBannerSourceFromLayout(layout: JsonLayout): BannerSource =
        when (layout) {
            JsonLayout.COLLECTION -> BannerSource.COLLECTION
            // Single-category and category-list pages share the CATEGORIES banner source.
            JsonLayout.CATEGORY,
            JsonLayout.CATEGORIES -> BannerSource.CATEGORIES
            // Banners are not supported on this layout and mapping one is an error.
            JsonLayout.MY_ITV -> throw IllegalArgumentException("No banners on MyITV page")
            // These layouts also reject banners; the exception propagates to whoever called
            // mapToTemplateComponent.
            JsonLayout.HOME_ITVX,
            JsonLayout.KID_HOME,
            JsonLayout.KID_EPISODE,
            JsonLayout.HOME,
            JsonLayout.EPISODE -> throw IllegalArgumentException(
                "ITVX screens using the template engine"
            )
        }

    /**
     * Returns the feed type name from a [RawFeedResponse].
     * Will take the first occurrence of in a list of [RawFeedResponse.types] in an array.
     */
    fun getFeedTypeFromRaw(raw: RawFeedResponse): String {
        // Only the first feed type decides the name; an empty types list gives null, which falls
        // to "unknown". With no else branch, every FeedType value needs a branch here.
        return when (raw.types.firstOrNull()?.type) {

            FeedType.MOST_POPULAR -> {
                "mostPopular"
            }
            FeedType.PROMOTED -> {
                "promoted"
            }
            FeedType.FEATURED -> {
                "featured"
            }
            FeedType.SHORT_FORM -> {
                "shortform"
            }
            FeedType.GENRE_1 -> {
                "dramaAndSoaps"
            }
            FeedType.GENRE_2 -> {
                "factual"
            }
            FeedType.GENRE_3 -> {
                "comedyAndEntertainment"
            }
            FeedType.GENRE_4 -> {
                "children"
            }
            FeedType.PROMOTED_1 -> {
                "loveIsland"
            }
            FeedType.PROMOTED_2 -> {
                "comedyHeroes"
            }
            FeedType.PROMOTED_3 -> {
                "breakfastWithBe"
            }
            FeedType.PROMOTED_4 -> {
                "promoted4"
            }
            FeedType.RECOMMENDATIONS -> {
                "recommended"
            }
            FeedType.EPISODE_PRODUCTIONS -> {
                "episodeProductions"
            }
            FeedType.EPISODE_CATEGORY -> {
                "episodeCategory"
            }
            // Audio-described feeds get the same "unknown" name as the unsupported types below.
            FeedType.AUDIO_DESCRIBED -> {
                "unknown"
            }
            FeedType.CATEGORY_KID_HOME_PROGRAMMES_GRID -> {
                "homeKidGrid"
            }
            FeedType.EPISODE -> {
                "episode"
            }
            FeedType.MY_LIST -> {
                "myList"
            }
            FeedType.FULL_SERIES -> {
                "fullSeries"
            }
            FeedType.MY_ITV -> {
                "myitv"
            }
            FeedType.CATEGORIES -> {
                "categories"
            }
            FeedType.CATEGORY_PROGRAMMES_SLIDER -> {
                "categoryProgrammesSlider"
            }
            FeedType.CONTINUE_WATCHING -> {
                "continueWatching"
            }
            FeedType.PREMIUM -> {
                "premium"
            }
            FeedType.STRUCTURAL -> {
                "structural"
            }
            FeedType.CATEGORY_PROGRAMMES_GRID -> {
                "categoryProgrammesGrid"
            }
            FeedType.BECAUSE_YOU_WATCHED -> {
                "becauseYouWatched"
            }
            FeedType.COLLECTION -> {
                "collection"
            }
            // Unsupported types:
            FeedType.PROGRAMMES_BY_CHANNEL,
            FeedType.PRODUCTION,
            FeedType.CHANNELS,
            null -> {
                "unknown"
            }
        }
    }

    /**
     * Resolves the feed type name, reading the category name filter for most popular feeds
     */
    fun mapFeedTypeFromFilter(raw: RawFeedResponse): String {
        // most popular feeds take their name from the category name filter
        val isMostPopular = raw.types.firstOrNull()?.type == FeedType.MOST_POPULAR
        // Only most-popular feeds look at filters, and only the first category name filter counts.
        if (isMostPopular) {
            val filter = raw.filters?.firstOrNull {
                // The filter's raw type string is compared with the CATEGORY_NAME type string,
                // since raw filters hold unparsed strings.
                it.type == FilterType.CATEGORY_NAME.type
            }
            filter?.let {
                // The filter value is returned as-is, so a most-popular feed with category filter
                // "children" is named "children"; without such a filter it falls through to
                // "mostPopular".
                return it.value
            }
        }
        // Else, return generic
        return getFeedTypeFromRaw(raw)
    }
}
