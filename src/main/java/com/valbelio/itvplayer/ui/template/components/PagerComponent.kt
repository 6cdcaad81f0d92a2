/*
 * Builds a view pager section from resolved feed results, following the same path as the hero
 * slider. The builder receives only the feed results and the feed type. Its output is wrapped with
 * this component's display order and required flag.
 */
package com.valbelio.itvplayer.ui.template.components

import com.valbelio.itvplayer.entities.ItemResult
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.ui.builder.organism.OrganismViewPagerBuilder
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.section.TemplateSection

import io.reactivex.Single

import java.util.NoSuchElementException

class PagerComponent(
    override val feed: ComponentFeed,
    override val feedType: String,
    override val displayOrder: Int,
    override val required: Boolean,
    private val organismViewPagerBuilder: OrganismViewPagerBuilder
) : TemplateComponent() {

    override fun generateTemplateSection(
        items: List<ItemResult>,
        filters: List<ComponentFeedFilter>?,
        args: TemplateEngine.TemplateEngineArgs?
    ): Single<TemplateSection> {
        // Any item that is not a FeedResult makes the counts differ, so the chain ends in
        // Single.error. An empty list still reaches the builder.
        return items.filterIsInstance<FeedResult>()
            .takeIf { items.count() == it.count() }
            ?.let {
                organismViewPagerBuilder.fromFeedResults(
                    feedResults = it,
                    feedType = feedType
                )
            }
            ?.map { TemplateSection(it, displayOrder, required) }
            ?: Single.error(NoSuchElementException("Cannot generate organism view pager from empty feed"))
    }
}
