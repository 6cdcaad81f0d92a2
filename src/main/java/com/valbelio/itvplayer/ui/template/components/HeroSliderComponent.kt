/*
 * Turns resolved feed results into a hero slider section. The builder gets the feed results plus
 * this component's title, link, context and hero order. Its output is wrapped in a TemplateSection
 * that carries the component's own display order and required flag.
 */
package com.valbelio.itvplayer.ui.template.components

import android.content.Context

import com.valbelio.itvplayer.entities.ItemResult
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.ui.builder.organism.OrganismHeroSliderBuilder
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.section.TemplateSection

import io.reactivex.Single

import java.util.NoSuchElementException

class HeroSliderComponent(
    private val context: Context,
    override val feed: ComponentFeed,
    override val feedType: String,
    private val title: String,
    private val link: ComponentLink?,
    private val heroDisplayOrder: Int,
    override val displayOrder: Int,
    override val required: Boolean,
    private val organismHeroSliderBuilder: OrganismHeroSliderBuilder
) : TemplateComponent() {

    override fun generateTemplateSection(
        items: List<ItemResult>,
        filters: List<ComponentFeedFilter>?,
        args: TemplateEngine.TemplateEngineArgs?
    ): Single<TemplateSection> {
        // Continues only when every item is a FeedResult. With 3 items of which 2 are FeedResults,
        // the counts are 2 and 3, so takeIf yields null and the chain falls through to the error.
        // An empty list passes, since 0 equals 0.
        return items.filterIsInstance<FeedResult>()
            .takeIf { items.count() == it.count() }
            ?.let {
                // heroDisplayOrder is given to the builder, while displayOrder positions the
                // wrapping section.
                organismHeroSliderBuilder.fromFeedResults(
                    feedResults = it,
                    feedType = feedType,
                    title = title,
                    link = link,
                    context = context,
                    displayOrder = heroDisplayOrder
                )
            }
            ?.map { TemplateSection(it, displayOrder, required) }
            ?: Single.error(NoSuchElementException("Cannot generate 'OrganismHeroSlider' from empty feed"))
    }
}
