/*
 * Turns a list of feed items into one OrganismSlider, wrapped in a TemplateSection that carries
 * this component's display order and required flag. generateTemplateSection checks the items and
 * takes the feed's first type. It may then rewrite the mutable link, and it zips three Singles for
 * the title, tag and image aspect ratio before handing everything to OrganismSliderBuilder. For
 * the promoted, genre, featured, premium and collection types, values come from SliderRepository.
 * Category, recommendations, because-you-watched and episode-category titles are built locally
 * from template args, filters, the current user or the items themselves. The link field is state
 * shared between the link-compilation step and the builder call, which reads whatever value link
 * holds at that moment.
 */
package com.valbelio.itvplayer.ui.template.components

import android.content.Context

import com.valbelio.itvplayer.entities.ItemResult
import com.valbelio.itvplayer.entities.collections.SliderType
import com.valbelio.itvplayer.entities.feed.BecauseYouWatchedItemsWithProgramme
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.munin.ImageAspectRatio
import com.valbelio.itvplayer.entities.munin.OnwardJourney
import com.valbelio.itvplayer.repositories.SliderRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.builder.organism.OrganismSliderBuilder
import com.valbelio.itvplayer.ui.library.extensions.containsFullSeries
import com.valbelio.itvplayer.ui.library.extensions.getInteger
import com.valbelio.itvplayer.ui.organism.OrganismSlider
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine.Companion.getCategoryName
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine.Companion.getCollectionId
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.types.FeedType
import com.valbelio.itvplayer.ui.template.types.FeedType.*
import com.valbelio.itvplayer.ui.template.types.LinkType

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.Locale

/**
 * TemplateComponent implementation for all sliders displayed within the template.
 *
 * Slider links, titles and image aspect ratios are resolved per slider type through the
 * [SliderRepository]. Some titles are built dynamically (e.g. the recommendations
 * slider uses the user's first name).
 */
class SliderComponent(
    private val context: Context,
    override val feed: ComponentFeed,
    override val feedType: String,
    private val isFeatured: Boolean,
    private val title: String,
    private var tag: String?,
    private var link: ComponentLink?,
    override val displayOrder: Int,
    override val required: Boolean,
    private val userRepository: UserRepository,
    private val isGridLayout: Boolean,
    private val organismSliderBuilder: OrganismSliderBuilder,
    private val sliderRepository: SliderRepository,
) : TemplateComponent<OrganismSlider>() {

    /**
     * Holds the subscription made by compileDynamicComponentLink, and each call replaces it;
     * doAfterTerminate disposes it once the repository call succeeds or fails.
     */
    var disposable: Disposable? = null

    /**
     * Fails when any item is not a FeedResult: with 3 items of which 2 are FeedResult, the sizes 3
     * and 2 differ and an error Single is returned. An empty items list passes this size check (0
     * equals 0) and continues; the category title builders reject an empty list later.
     */
    override fun generateTemplateSection(
        items: List<ItemResult>,
        filters: List<ComponentFeedFilter>?,
        args: TemplateEngine.TemplateEngineArgs?
    ): Single<TemplateSection<OrganismSlider>> {
        // Every item has to be a feed result, otherwise no slider is built.
        val castResult = items.filterIsInstance<FeedResult>()
            .takeIf { castResult -> items.size == castResult.size }
            ?: return Single.error(
                NoSuchElementException("Cannot generate 'OrganismSlider' from empty feed")
            )

        // Only the first feed type is used. If the feed has no types, an error Single is returned.
        val firstFeedType = feed.types.firstOrNull()?.type
            ?: return Single.error(
                NoSuchElementException("Cannot generate 'OrganismSlider' without a feed type")
            )

        // The link step runs first, in map, as a side effect on the link field, so that it starts
        // before the builder reads link.
        return Single.just(firstFeedType)
            .map { feedType ->
                compileDynamicComponentLinkFromFilters(feedType, filters)
                // Passes the enum through unchanged so that the title, tag and aspect ratio
                // lookups below can switch on it.
                feedType
            }
            .flatMap { feedType ->
                // Using zip, which expects functions which are guaranteed to emit exactly one result.
                Single.zip(
                    getTitle(feedType, castResult, filters, args),
                    getTag(feedType, castResult),
                    getAspectRatio(feedType)
                ) { title: String, tag: String, aspectRatio: ImageAspectRatio ->
                    TitleAndTag(title, tag.ifEmpty { null }, aspectRatio)
                }
            }
            .flatMap {
                // By this point an empty tag from getTag has become null in the zip above, so the
                // builder receives no tag instead of a blank one.
                buildSliderWithTitleAndTag(
                    feedResults = castResult,
                    title = it.title,
                    tag = it.tag,
                    aspectRatio = it.aspectRatio
                )
            }
            .map { selectedImageLayoutFeedComponent ->
                TemplateSection(
                    selectedImageLayoutFeedComponent,
                    displayOrder,
                    required
                )
            }
    }

    /**
     * Here feedType is the constructor's String property, not the FeedType enum used elsewhere;
     * that raw string is what goes to the builder and to isCollectionSliderFeedType.
     */
    private fun buildSliderWithTitleAndTag(
        feedResults: List<FeedResult>,
        title: String,
        tag: String?,
        aspectRatio: ImageAspectRatio
    ): Single<OrganismSlider> = organismSliderBuilder.fromFeedResults(
        feedResults = feedResults,
        feedType = feedType,
        isFeaturedSlider = isFeatured,
        title = title,
        numberOfVisibleItems = calculateVisibleItemsCount(aspectRatio),
        sliderTag = tag,
        link = link,
        sliderPresentationContext = context,
        isCollectionSlider = isCollectionSliderFeedType(feedType),
        isGridLayout = isGridLayout,
        imageAspectRatio = aspectRatio
    )

    /**
     * Number of columns visible at once, read from integer resources so that it can vary by device
     * configuration.
     */
    private fun calculateVisibleItemsCount(aspectRatio: ImageAspectRatio) =
        when (aspectRatio) {
            // Landscape sliders use a separate column count when the slider is featured.
            ImageAspectRatio.LANDSCAPE -> {
                context.getInteger(
                    if (isFeatured) R.integer.organism_slider_columns_featured
                    else R.integer.organism_slider_columns
                )
            }
            // Portrait sliders use a single column count, whether featured or not.
            ImageAspectRatio.PORTRAIT -> {
                context.getInteger(R.integer.organism_slider_columns_portrait)
            }
        }

    /**
     * Only the types listed here change link; every other type keeps the link passed to the
     * constructor.
     */
    private fun compileDynamicComponentLinkFromFilters(
        feedType: FeedType,
        filters: List<ComponentFeedFilter>?
    ) {
        // Maps each dynamic FeedType to the SliderType with the same name, because the repository
        // is keyed by SliderType.
        when (feedType) {
            FEATURED -> compileDynamicComponentLink(SliderType.FEATURED)
            PROMOTED_1 -> compileDynamicComponentLink(SliderType.PROMOTED_1)
            PROMOTED_2 -> compileDynamicComponentLink(SliderType.PROMOTED_2)
            PROMOTED_3 -> compileDynamicComponentLink(SliderType.PROMOTED_3)
            GENRE_1 -> compileDynamicComponentLink(SliderType.GENRE_1)
            GENRE_2 -> compileDynamicComponentLink(SliderType.GENRE_2)
            GENRE_3 -> compileDynamicComponentLink(SliderType.GENRE_3)
            GENRE_4 -> compileDynamicComponentLink(SliderType.GENRE_4)
            PREMIUM -> compileDynamicComponentLink(SliderType.PREMIUM)
            PROMOTED_4 -> compileDynamicComponentLink(SliderType.PROMOTED_4)
            COLLECTION -> compileDynamicComponentLink(SliderType.COLLECTION)
            SHORT_FORM -> compileDynamicComponentLink(SliderType.SHORT_FORM)
            // Episode-category links are built from the filters locally, with no repository call.
            EPISODE_CATEGORY -> compileDynamicComponentLinkForEpisodeCategory(filters)
            else -> Unit // This slider isn't dynamic, we don't need to do anything with it.
        }
    }

    /**
     * Keeps the existing link and only swaps its URL suffixes for the first filter's value.
     */
    private fun compileDynamicComponentLinkForEpisodeCategory(filters: List<ComponentFeedFilter>?) {
        val firstFilterValue = filters?.firstOrNull()?.value

        // With no filters, or a first filter that has no value, link stays as it was.
        if (firstFilterValue != null) {
            // If link is null, copy is skipped through the safe call and link stays null.
            link = link?.copy(urlSuffixes = listOf(firstFilterValue))
        }
    }

    /**
     * Replaces link with the result of the repository's subsequent journey for this slider type.
     * An error from the repository clears link to null.
     */
    private fun compileDynamicComponentLink(sliderType: SliderType) {
        // The value is assigned inside subscribe callbacks, so link changes only when the
        // repository Single emits.
        disposable = sliderRepository.getSubsequentJourney(sliderType)
            .doAfterTerminate { disposable?.dispose() }
            .subscribe(
                { subsequentJourney ->
                    link = when (sliderType) {
                        // Premium always gets a fixed PREMIUM link with no suffixes, whatever the
                        // repository emits.
                        SliderType.PREMIUM -> ComponentLink(LinkType.PREMIUM, emptyList())
                        else -> (subsequentJourney as? OnwardJourney)?.let {
                            // Other types become a deep link to the journey's destination URL with
                            // its title. If the emitted value is not an OnwardJourney, the cast
                            // yields null and link is cleared.
                            ComponentLink(LinkType.DEEP_LINK, listOf(it.destinationUrl), it.title)
                        }
                    }
                },
                { link = null }
            )
    }

    /**
     * Passes the constructor title together with the slider type and optional collection id; the
     * repository decides what title is emitted.
     */
    private fun getSliderTitle(sliderType: SliderType, id: String? = null): Single<String> =
        sliderRepository.getTitle(
            sliderType,
            id,
            title
        )

    /**
     * Aspect ratio is looked up per slider type from the repository.
     */
    private fun getSliderImageAspect(sliderType: SliderType): Single<ImageAspectRatio> =
        sliderRepository.getImageAspect(sliderType)

    /**
     * Compares the raw feed type string: for example, "factual" counts as a collection slider,
     * while any string not listed here, including any difference in case, does not.
     */
    private fun isCollectionSliderFeedType(feedType: String): Boolean {
        return feedType == "collection" ||
            feedType == "promoted4" ||
            feedType == "featured" ||
            feedType == "children" ||
            feedType == "breakfastWithBe" ||
            feedType == "loveIsland" ||
            feedType == "dramaAndSoaps" ||
            feedType == "comedyAndEntertainment" ||
            feedType == "factual" ||
            feedType == "episodeCategory" ||
            feedType == "comedyHeroes"
    }

    /**
     * This function compiles the slider title in the following order:
     *
     * - Transform the TemplateEngineArgs value if needed.
     * - Check if the list contains at least one programme with a full series.
     * - if there's a "Full series" programme, use only the [transformedCategoryName], if not
     *   then use [transformedCategoryName] followed by [titleWithPlaceHolder].
     */
    private fun getCategoryProgrammesSliderTitle(
        titleWithPlaceHolder: String,
        list: List<FeedResult>,
        templateEngineArgs: TemplateEngine.TemplateEngineArgs?
    ): Single<String> {
        // Fails when there are no template args or they carry no category name.
        val categoryName = templateEngineArgs?.getCategoryName()
            ?: return Single.error(
                IllegalArgumentException(
                    "Cannot build a category slider without a category from Template Engine Args"
                )
            )

        val transformedCategoryName = transformIfNecessary(categoryName)
            ?: return Single.error(
                IllegalArgumentException(
                    "Cannot build a category slider without a category from Template Engine Args"
                )
            )

        // The empty-list check comes after the category checks, so a missing category is reported
        // first.
        if (list.isEmpty()) return Single.error(
            IllegalArgumentException("Cannot build a slider without feed results")
        )

        // A single full-series programme is enough for the bare category name to be the whole
        // title. Otherwise, with category "Drama" and title "boxsets", the title becomes "Drama
        // boxsets".
        return if (list.any { (it as Programme).containsFullSeries() }) {
            // if any item of the list contains a full series, the category name
            // from Template engine args is the whole title.
            Single.just(transformedCategoryName)
        } else {
            // otherwise, make the title include the category from Template engine args.
            Single.just("$transformedCategoryName $titleWithPlaceHolder")
        }
    }

    /**
     * This function compiles the slider title in the following order:
     *
     * - Transform the TemplateEngineArgs categoryName if needed.
     * - Fail if the list of [FeedResult] is empty.
     * - Otherwise, make the category title from template engine args, concatenated with the
     *  [titleWithPlaceHolder].
     */
    private fun getCategoryProgrammesGridTitle(
        titleWithPlaceHolder: String,
        list: List<FeedResult>,
        templateEngineArgs: TemplateEngine.TemplateEngineArgs?
    ): Single<String> {
        // Same category requirements as the slider variant.
        val categoryName = templateEngineArgs?.getCategoryName()
            ?: return Single.error(
                IllegalArgumentException(
                    "Cannot build a category slider without a category from Template Engine Args"
                )
            )

        val transformedCategoryName = transformIfNecessary(categoryName)
            ?: return Single.error(
                IllegalArgumentException(
                    "Cannot build a category slider without a category from Template Engine Args"
                )
            )

        // Unlike the slider variant, the grid title never checks for full series and always
        // appends the title.
        if (list.isEmpty()) return Single.error(
            IllegalArgumentException("Cannot build a slider without feed results")
        )

        // the title is the category from Template engine args followed by the title.
        return Single.just("$transformedCategoryName $titleWithPlaceHolder")
    }

    /**
     * This function transforms the original Template Engine category name to a
     * nicer looking slider title.
     */
    private fun transformIfNecessary(value: String): String {
        // Compares against the localized short audio-described string, so the match follows the
        // device language; any other value is returned unchanged.
        return when (value) {
            context.getString(R.string.audio_described_short) -> {
                // The short audio-described label is replaced by its full localized form.
                context.getString(R.string.audio_described)
            }
            else -> value
        }
    }

    /**
     * Returns a Single that emits exactly one title for the zip in generateTemplateSection. Types
     * not listed here, PREMIUM included, use the constructor title unchanged.
     */
    private fun getTitle(
        feedType: FeedType,
        list: List<FeedResult>,
        filters: List<ComponentFeedFilter>?,
        templateEngineArgs: TemplateEngine.TemplateEngineArgs?
    ) = when (feedType) {
        // Passes the constructor title, to which the last-watched programme name may be appended.
        BECAUSE_YOU_WATCHED -> getBecauseYouWatchedTitle(title, feedResults = list)
        CATEGORY_PROGRAMMES_SLIDER ->
            getCategoryProgrammesSliderTitle(title, list, templateEngineArgs)
        CATEGORY_PROGRAMMES_GRID ->
            getCategoryProgrammesGridTitle(title, list, templateEngineArgs)
        RECOMMENDATIONS -> getRecommendationsTitle(title)
        // The constructor title is used as a format string filled from the first filter.
        EPISODE_CATEGORY -> compileTitleFromFilters(title, filters = filters)
        FEATURED -> getSliderTitle(SliderType.FEATURED)
        PROMOTED_1 -> getSliderTitle(SliderType.PROMOTED_1)
        PROMOTED_2 -> getSliderTitle(SliderType.PROMOTED_2)
        PROMOTED_3 -> getSliderTitle(SliderType.PROMOTED_3)
        GENRE_1 -> getSliderTitle(SliderType.GENRE_1)
        GENRE_2 -> getSliderTitle(SliderType.GENRE_2)
        GENRE_3 -> getSliderTitle(SliderType.GENRE_3)
        GENRE_4 -> getSliderTitle(SliderType.GENRE_4)
        PROMOTED_4 -> getSliderTitle(SliderType.PROMOTED_4)
        // Collection titles also pass the collection id from the template args; when the args are
        // null, the id is null.
        COLLECTION -> getSliderTitle(
            SliderType.COLLECTION,
            templateEngineArgs?.getCollectionId()
        )
        else -> Single.just(title)
    }

    /**
     * Emits a non-null string because zip needs exactly one value; an empty string stands for "no
     * tag" and is turned back into null in generateTemplateSection.
     */
    private fun getTag(feedType: FeedType, list: List<FeedResult>): Single<String> {
        return when (feedType) {
            // Only category programme sliders have a tag that depends on the items; every other
            // type uses the constructor tag, or "" when that is null.
            CATEGORY_PROGRAMMES_SLIDER -> getCategoryProgrammesSliderTag(tag, list)
            else -> Single.just(tag ?: "")
        }
    }

    /**
     * The repository decides the ratio only for the types listed here.
     */
    private fun getAspectRatio(feedType: FeedType): Single<ImageAspectRatio> {
        return when (feedType) {
            FEATURED -> getSliderImageAspect(SliderType.FEATURED)
            PROMOTED_1 -> getSliderImageAspect(SliderType.PROMOTED_1)
            PROMOTED_2 -> getSliderImageAspect(SliderType.PROMOTED_2)
            PROMOTED_3 -> getSliderImageAspect(SliderType.PROMOTED_3)
            GENRE_1 -> getSliderImageAspect(SliderType.GENRE_1)
            GENRE_2 -> getSliderImageAspect(SliderType.GENRE_2)
            GENRE_3 -> getSliderImageAspect(SliderType.GENRE_3)
            GENRE_4 -> getSliderImageAspect(SliderType.GENRE_4)
            // PREMIUM takes its ratio from the repository even though its title falls back to the
            // constructor title.
            PREMIUM -> getSliderImageAspect(SliderType.PREMIUM)
            PROMOTED_4 -> getSliderImageAspect(SliderType.PROMOTED_4)
            // All else is Landscape.
            else -> Single.just(ImageAspectRatio.LANDSCAPE)
        }
    }

    /**
     * Fills the placeholder in the title with the first filter's value; a missing filter list, an
     * empty list or a null value produces an error Single.
     */
    private fun compileTitleFromFilters(
        titleWithPlaceHolder: String,
        filters: List<ComponentFeedFilter>?
    ): Single<String> {
        // Only the first filter in the list is used.
        val firstFilterValue = filters?.firstOrNull()?.value
            ?: return Single.error(
                IllegalArgumentException(
                    "Cannot build a category slider without a category"
                )
            )

        // The value is lowercased with the device locale before formatting, so a title "Latest %s"
        // with filter value "Comedy" becomes "Latest comedy".
        return Single.just(
            String.format(titleWithPlaceHolder, firstFilterValue.lowercase(Locale.getDefault()))
        )
    }

    /**
     * Keeps the tag only when at least one item is a Programme with a full series; items that are
     * not programmes are skipped by the is check. Otherwise an empty tag is emitted.
     */
    private fun getCategoryProgrammesSliderTag(tag: String?, list: List<FeedResult>) =
        if (list.any { it is Programme && it.containsFullSeries() }) Single.just(tag ?: "")
        else Single.just("")

    /**
     * Replaces the default name in the title with the user's first name, if one is known.
     */
    private fun getRecommendationsTitle(title: String): Single<String> {
        // The replacement is literal and case-sensitive, and it hits every occurrence of
        // DEFAULT_NAME, including inside longer words such as "your".
        val userFirstName = userRepository.getUser()
            ?.firstName
            ?.let { title.replace(DEFAULT_NAME, it) }

        // With no user or no first name, the title is returned unchanged; "Picked for you" with a
        // known first name becomes "Picked for " followed by that name.
        return Single.just(userFirstName ?: title)
    }

    /**
     * Appends the first item's last-watched programme name directly, with no separator, only when
     * every item is a BecauseYouWatchedItemsWithProgramme. An empty list also matches (0 equals
     * 0), and then "" is appended.
     */
    private fun getBecauseYouWatchedTitle(
        title: String,
        feedResults: List<FeedResult>
    ) = Single.just(
        if (feedResults.size == feedResults.filterIsInstance<BecauseYouWatchedItemsWithProgramme>().size) {
            "$title${feedResults.filterIsInstance<BecauseYouWatchedItemsWithProgramme>()
                .firstOrNull()?.lastWatchedProgrammeName ?: ""}"
        } else {
            // Mixed item types keep the title exactly as configured.
            title
        }
    )

    /**
     * Carries the three values combined by the zip into the builder step; tag is null when getTag
     * emitted an empty string.
     */
    class TitleAndTag(val title: String, val tag: String?, val aspectRatio: ImageAspectRatio)

    /**
     * Shared constant used by getRecommendationsTitle.
     */
    companion object {
        // The word in the recommendations title that is replaced by the user's first name.
        const val DEFAULT_NAME = "you"
    }
}
