/*
 * Builds view states for the search screen's rows, headers and footers from programmes and search
 * results. Each public list method maps its input in order through a private extension that fills
 * in a thumbnail, partnership and content owner logos, a title, an episode count, an accessibility
 * description and a tag group. Each row reads the current user when it is built to decide whether
 * a premium tag is shown. Headers and footers resolve a string resource once and pass that same
 * text to both the title and the accessibility helper. Nothing changes after construction except
 * the recent searches title, which is loaded on first use.
 */
package com.valbelio.itvplayer.ui.main.search

import androidx.annotation.StringRes
import com.valbelio.itvplayer.core.ui.extensions.toContentOwnerLogo
import com.valbelio.itvplayer.core.ui.extensions.toPartnershipLogo
import com.valbelio.itvplayer.core.ui.logo.getPlatformLogo
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.search.SearchResult
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.library.extensions.getFormattedEpisodeCount
import com.valbelio.itvplayer.ui.main.createPremiumTagIfNecessary
import com.valbelio.itvplayer.ui.main.search.sections.SearchFooterViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchHeaderViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionType
import com.valbelio.itvplayer.ui.template.helpers.TagManager

/**
 * The side padding dimension is read once, when the object is constructed. Only search result rows
 * use it; trending and recent search rows pass 0.
 */
class SearchViewStateCreatorImpl(
    private val resourceProvider: ResourceProvider,
    private val imageLoader: ImageLoader,
    private val sliderAccessibilityHelper: SliderAccessibilityHelper,
    private val tagManager: TagManager,
    private val userRepository: UserRepository
) : SearchViewStateCreator {

    /**
     * The title of the recent searches header, loaded lazily
     */
    private val searchRecentSearchesHeader by lazy { resourceProvider.getString(R.string.search_recent_searches) }

    /**
     * The side padding applied to search result rows.
     */
    private val sidePadding = resourceProvider.getDimension(R.dimen.search_page_search_view_query_padding)

    /**
     * Keeps the input order and makes one trending row per programme; an empty list gives an empty
     * list.
     */
    override fun createMostPopularShowsRows(programmes: List<Programme>) =
        programmes.map { programme ->
            programme.createProgrammeRow()
        }

    /**
     * A missing latest production or image URL becomes an empty URL rather than null. With no
     * signed-in user, the paid-subscription flag falls back to false, so the user is treated as
     * not subscribed when the premium tag is decided.
     */
    private fun Programme.createProgrammeRow() = SearchProgrammeRowViewState(
        sectionType = SearchSectionType.TRENDING_ITEM,
        thumbnail = createThumbnail(latestProduction?.imageUrl ?: ""),
        partnershipLogoRes = partnership?.toPartnershipLogo()?.getPlatformLogo(),
        contentOwnerLogoRes = contentOwner?.toContentOwnerLogo()?.getPlatformLogo(),
        title = AtomText(title),
        episodeCount = AtomText(getFormattedEpisodeCount(this, resourceProvider)),
        programme = this,
        sidePadding = 0,
        accessibilityContentDescription = sliderAccessibilityHelper.getMetadataContentDescriptionForSearch(programme = this),
        metadataLabels = tagManager.createItvxTagGroup(metadataLabels = createPremiumTagIfNecessary(tier, userRepository.getUser()?.hasPaidSubscription ?: false))
    )

    /**
     * Pairs the header type with RECENT_SEARCH_ITEM so the header and its rows share one section.
     * The lazy title is reused for the accessibility text.
     */
    override fun createRecentSearchesHeader() = SearchHeaderViewState(
        headerSectionType = SearchSectionType.RECENT_SEARCH_HEADER,
        rowSectionType = SearchSectionType.RECENT_SEARCH_ITEM,
        title = searchRecentSearchesHeader,
        accessibilityContentDescription = sliderAccessibilityHelper.getTitleContentDescription(searchRecentSearchesHeader)
    )

    /**
     * Unlike full search results, the tier string goes through Tier.toTier, and the episode count
     * uses the shared getFormattedEpisodeCount formatter. When episodes is null, the row has no
     * episode count.
     */
    private fun SearchResult.createRecentSearchesRow() = SearchResultRowViewState(
        sectionType = SearchSectionType.RECENT_SEARCH_ITEM,
        thumbnail = createThumbnail(thumbnail ?: ""),
        partnershipLogoRes = partnership?.toPartnershipLogo()?.getPlatformLogo(),
        contentOwnerLogoRes = contentOwner?.toContentOwnerLogo()?.getPlatformLogo(),
        title = AtomText(title),
        episodeCount = episodes?.let { AtomText(getFormattedEpisodeCount(it, resourceProvider)) },
        searchResult = this,
        sidePadding = 0,
        accessibilityContentDescription = sliderAccessibilityHelper.getMetadataContentDescription(this),
        metadataLabels = tagManager.createItvxTagGroup(metadataLabels =
            createPremiumTagIfNecessary(Tier.toTier(tier), userRepository.getUser()?.hasPaidSubscription ?: false)
        )
    )

    /**
     * Keeps the order of the stored results and makes one row per result.
     */
    override fun createRecentSearchesRows(searchResults: List<SearchResult>) =
        searchResults.map { searchResult ->
            searchResult.createRecentSearchesRow()
        }

    override fun createSearchFooterRow(titleRes: Int, type: SearchSectionType): SearchFooterViewState {
        // Resolved once so that the visible title and the spoken description always match.
        val text = resourceProvider.getString(titleRes)
        return SearchFooterViewState(
            title = text,
            sectionType = type,
            accessibilityContentDescription = sliderAccessibilityHelper.getTitleContentDescription(text)
        )
    }

    /**
     * The episode count is built by formatting the episodes value into a singular or plural string
     * resource chosen by getEpisodeCountStringRes. The tier is mapped by exact string match:
     * "FREE" gives Tier.Free, and any other value gives Tier.Paid, including other casings such as
     * "free".
     */
    private fun SearchResult.createSearchResultRow(sidePadding: Int) = SearchResultRowViewState(
        sectionType = SearchSectionType.SEARCH_RESULT_ITEM,
        thumbnail = createThumbnail(thumbnail ?: ""),
        partnershipLogoRes = partnership?.toPartnershipLogo()?.getPlatformLogo(),
        contentOwnerLogoRes = contentOwner?.toContentOwnerLogo()?.getPlatformLogo(),
        title = AtomText(title),
        episodeCount = episodes?.let {
            // For example, episodes 1 selects episode_count_singular, and episodes 5 selects
            // episode_count_plural with 5 as the format argument.
            AtomText(
                String.format(
                    resourceProvider.getString(getEpisodeCountStringRes(this@createSearchResultRow)),
                    episodes
                )
            )
        },
        searchResult = this,
        sidePadding = sidePadding,
        accessibilityContentDescription = sliderAccessibilityHelper.getMetadataContentDescription(this),
        metadataLabels = tagManager.createItvxTagGroup(metadataLabels =
            createPremiumTagIfNecessary(
                when (tier) {
                    "FREE" -> Tier.Free
                    else -> Tier.Paid
                },
                userRepository.getUser()?.hasPaidSubscription ?: false
            )
        )
    )

    /**
     * Only these rows receive the configured side padding.
     */
    override fun createSearchResultRows(results: List<SearchResult>) =
        results.map { searchResult ->
            searchResult.createSearchResultRow(sidePadding)
        }

    /**
     * Every thumbnail shares the injected image loader and passes true as the third argument.
     */
    private fun createThumbnail(imageUrl: String) = AtomImage(imageUrl, imageLoader, true)

    /**
     * Pairs TRENDING_HEADER with TRENDING_ITEM, which matches the section type of the rows built
     * by createProgrammeRow.
     */
    override fun createTrendingHeader(@StringRes titleRes: Int): SearchHeaderViewState {
        val text = resourceProvider.getString(titleRes)
        return SearchHeaderViewState(
            headerSectionType = SearchSectionType.TRENDING_HEADER,
            rowSectionType = SearchSectionType.TRENDING_ITEM,
            title = text,
            accessibilityContentDescription = sliderAccessibilityHelper.getTitleContentDescription(text)
        )
    }

    // Use singular episode title if there is only one episode
    private fun getEpisodeCountStringRes(searchResult: SearchResult):Int {
        // A null episodes value gives null, which is not equal to 1, so the plural resource is
        // chosen.
        return if (searchResult.episodes?.toInt() == 1) R.string.episode_count_singular
        else R.string.episode_count_plural
    }
}
