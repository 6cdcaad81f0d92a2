/*
 * Base type for one unit of a template that takes resolved items and asynchronously emits a single
 * TemplateSection. Subclasses supply the feed, ordering and required flag.
 */
package com.valbelio.itvplayer.ui.template.components

import com.valbelio.itvplayer.entities.ItemResult
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.section.TemplateSection

import io.reactivex.Single

abstract class TemplateComponent {

    abstract val feed: ComponentFeed?

    abstract val feedType: String

    abstract val displayOrder: Int

    abstract val required: Boolean

    /**
     * The defaults let callers omit items, filters and args entirely.
     */
    abstract fun generateTemplateSection(
        items: List<ItemResult> = emptyList(),
        filters: List<ComponentFeedFilter>? = null,
        args: TemplateEngine.TemplateEngineArgs? = null
    ): Single<TemplateSection>
}
