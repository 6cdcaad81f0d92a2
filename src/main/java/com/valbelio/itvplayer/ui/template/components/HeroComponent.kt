/*
 * Builds a hero template section from a feed. It takes the first FeedResult among the items and
 * asks OrganismHeroBuilder for an organism, using the feed type as config together with the
 * current phone and tablet flags. It then wraps the emitted organism in a TemplateSection carrying
 * this component's display order and required flag.
 */
package com.valbelio.itvplayer.ui.template.components

import android.content.Context

import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.entities.ItemResult
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.ui.builder.organism.OrganismHeroBuilder
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.section.TemplateSection

import io.reactivex.Single

/**
 * Template component for the Organism - Hero.
 *
 * In case the feed contains more data, then only the first element in the feed result will be used
 */
class HeroComponent(
    private val context: Context,
    override val feed: ComponentFeed,
    override val feedType: String,
    private val heroDisplayOrder: Int,
    private val deviceSizeProvider: DeviceSizeProvider,
    override val displayOrder: Int,
    override val required: Boolean,
    private val organismHeroBuilder: OrganismHeroBuilder
) : TemplateComponent() {

    /**
     * Items that are not FeedResult are dropped before the first one is picked, so a hero can
     * still be built when other item kinds come first in the list.
     */
    override fun generateTemplateSection(
        items: List<ItemResult>,
        filters: List<ComponentFeedFilter>?,
        args: TemplateEngine.TemplateEngineArgs?
    ): Single<TemplateSection> {

        // An empty list, or one with no FeedResult, returns a failed Single holding
        // NoSuchElementException instead of throwing, so callers see the failure only on
        // subscription.
        return items
            .filterIsInstance<FeedResult>()
            .firstOrNull()
            ?.let { feedResult ->
                organismHeroBuilder.fromFeedResult(
                    feedResult = feedResult,
                    config = feedType,
                    context = context,
                    isPhone = deviceSizeProvider.isOnPhone(),
                    heroDisplayOrder = heroDisplayOrder,
                    isLargeTablet = deviceSizeProvider.isOnTablet(),
                )
            }
            ?.map { organism -> TemplateSection(organism, displayOrder, required) }
            ?: Single.error(NoSuchElementException("Cannot generate 'OrganismHero' from empty feed"))
    }
}
