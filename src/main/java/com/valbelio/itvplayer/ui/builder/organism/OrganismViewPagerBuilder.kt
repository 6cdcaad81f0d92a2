/*
 * Builds an OrganismViewPager description from a list of feed results and wraps it in an RxJava
 * Single, so unsupported input comes back as an error emission instead of a thrown exception.
 * fromFeedResults chooses a path by the feed type string. For "categories", the results are
 * narrowed to Category items, which become tabs with accessibility descriptions. For "myitv", the
 * results are narrowed to MyItvTab values, which map to localized titles through the resource
 * provider. Both paths use the same tracking-name helpers and give each pager a fresh random
 * componentId. The remaining helpers format series headers and create position-based click
 * callbacks for sliders.
 */
package com.valbelio.itvplayer.ui.builder.organism

import android.content.Context
import android.text.TextUtils

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.MyItvTab
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.accessibility.PagerAccessibilityHelper
import com.valbelio.itvplayer.ui.atom.AtomTab
import com.valbelio.itvplayer.ui.molecule.MoleculeTabHeaders
import com.valbelio.itvplayer.ui.organism.OrganismViewPager
import com.valbelio.itvplayer.ui.template.components.ComponentClick
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper
import com.valbelio.itvplayer.ui.template.types.ClickType

import io.reactivex.Single

import java.util.NoSuchElementException
import java.util.UUID

class OrganismViewPagerBuilder(
    val pagerAccessibilityHelper: PagerAccessibilityHelper,
    val resourceProvider: ResourceProvider
) {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    fun fromFeedResults(feedResults: List<FeedResult>, feedType: String): Single<OrganismViewPager> {
        return when {
            // The empty check runs before the type check, so an empty list fails even when the
            // feed type is known.
            feedResults.isEmpty() -> Single.error(NoSuchElementException("Cannot generate 'OrganismViewPager' without feedResults"))
            feedType == "categories" -> {
                // Results that are not Category are dropped without error. If none remain, the
                // categories path still succeeds, with null tab headers.
                val categoriesFeedResults = feedResults.filterIsInstance(Category::class.java)
                // Passes the constructor's helper through as the explicit parameter.
                buildCategoriesViewPager(categoriesFeedResults, feedType, pagerAccessibilityHelper)
            }
            feedType == "myitv" -> buildMyItvPager(feedResults, feedType)
            else -> Single.error(IllegalStateException("Unexpected feed type"))
        }
    }

    fun getTrackingFeedType(feedType: String): String {
        // Only "episodeProductions" is renamed, to "other-episodes". Every other type, including
        // "categories" and "myitv", is returned unchanged.
        return if (feedType == "episodeProductions") {
            "other-episodes"
        } else {
            feedType
        }
    }

    fun getTrackingTitle(feedType: String): String {
        // Same rule as getTrackingFeedType, but produces the display-style "Other Episodes".
        return if (feedType == "episodeProductions") "Other Episodes" else feedType
    }

    fun buildCategoriesViewPager(
        categoryFeeds: List<Category>,
        feedType: String,
        pagerAccessibilityHelper: PagerAccessibilityHelper
    ): Single<OrganismViewPager> {
        val viewPagerTabHeaders = categoryFeeds.map {
            AtomTab(it.name, pagerAccessibilityHelper.getTabContentDescription(it.name))
        }
        return Single.just(
            OrganismViewPager(
                componentId = UUID.randomUUID().toString(),
                analyticsTitle = getTrackingFeedType(feedType),
                titleForTracking = getTrackingTitle(feedType),
                tabHeaders = if (viewPagerTabHeaders.isEmpty()) {
                    null
                } else {
                    MoleculeTabHeaders(
                        viewPagerTabHeaders,
                        R.drawable.organism_episode_list_view_pager_background
                    )
                },
            )
        )
    }

    fun buildMyItvPager(feedResults: List<FeedResult>, feedType: String): Single<OrganismViewPager> {
        // Non-MyItvTab results are ignored. Unlike the categories path, having no tabs at all is
        // treated as an error.
        val headers = feedResults.filterIsInstance(MyItvTab::class.java)
        return if (headers.isEmpty()) {
            Single.error(IllegalStateException("Must have headers in myItv"))
        } else {
            Single.just(
                OrganismViewPager(
                    componentId = UUID.randomUUID().toString(),
                    analyticsTitle = getTrackingFeedType(feedType),
                    titleForTracking = getTrackingTitle(feedType),
                    tabHeaders = getHeaderTabsForMyItv(headers)
                )
            )
        }
    }

    fun getHeaderTabsForMyItv(headers: List<MyItvTab>) = MoleculeTabHeaders(
        headers.map {
            AtomTab(
                when (it) {
                    MyItvTab.ContinueWatching -> resourceProvider.getString(R.string.continue_watching_title)
                    MyItvTab.MyList -> resourceProvider.getString(R.string.my_list_title)
                    MyItvTab.Downloads -> resourceProvider.getString(R.string.downloads_title)
                }
            )
        },
        R.drawable.organism_episode_list_view_pager_background
    )

    /**
     * If the string is only digits, format it with the localized series number string
     */
    fun getHeaderTextForSeries(series: String, context: Context): String {
        // For example, "3" is passed into the word_series_number resource, while "Specials" is
        // returned as it is.
        return if (TextUtils.isDigitsOnly(series)) {
            context.getString(R.string.word_series_number, series)
        } else {
            series
        }
    }

    fun playCallback(
        feedResult: FeedResult,
        componentLinkMapper: ComponentLinkMapper,
        feedType: String,
        title: String
    ): (position: Int) -> Unit {
        // The lambda captures feedResult, feedType and title. Each call sends one SLIDER click for
        // the given position to componentLinkMapper.
        return { position ->
            componentLinkMapper.onComponentClick(
                ComponentClick(
                    ClickType.SLIDER,
                    feedResult,
                    position,
                    feedType,
                    title,
                    false,
                    false
                )
            )
        }
    }
}
