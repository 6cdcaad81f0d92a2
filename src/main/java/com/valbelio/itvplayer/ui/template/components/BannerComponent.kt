/*
 * Builds a banner template section from a banner source rather than from feed items.
 * generateTemplateSection passes the source, args and context to OrganismBannerBuilder, then wraps
 * the resulting organism with this component's displayOrder and required flag. The feed descriptor
 * is fixed.
 */
package com.valbelio.itvplayer.ui.template.components

import android.content.Context
import com.valbelio.itvplayer.entities.ItemResult
import com.valbelio.itvplayer.ui.builder.organism.OrganismBannerBuilder
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.types.BannerSource
import com.valbelio.itvplayer.ui.template.types.BannerType
import com.valbelio.itvplayer.ui.template.types.FeedType
import io.reactivex.Single

/**
 * Banner component.
 * Holds (and combines) the data required to generate a template section.
 */
class BannerComponent(
    val type: BannerType?,
    source: BannerSource,
    override val displayOrder: Int,
    override val required: Boolean,
    private val context: Context,
    private val organismBannerBuilder: OrganismBannerBuilder
) : TemplateComponent() {

    /**
     * One STRUCTURAL feed type with no args, index and size zero, and no deduplication or filters,
     * so this component asks for no items.
     */
    override val feed: ComponentFeed = ComponentFeed(
        types = listOf(ComponentFeedType(FeedType.STRUCTURAL, listOf())),
        index = 0,
        size = 0,
        removeDuplicatesBy = null,
        deduplicationBucket = null,
        filters = null)
    override val feedType: String = "structural"

    private val source: BannerSource = source


    /**
     * items and filters are ignored. Any error from the builder's Single reaches the caller
     * unchanged.
     */
    override fun generateTemplateSection(items: List<ItemResult>, filters: List<ComponentFeedFilter>?, args: TemplateEngine.TemplateEngineArgs?): Single<TemplateSection> {
        return organismBannerBuilder.fromBannerResult(source, args, context)
            .map { organism ->
                TemplateSection(organism, displayOrder, required)
            }
    }
}
