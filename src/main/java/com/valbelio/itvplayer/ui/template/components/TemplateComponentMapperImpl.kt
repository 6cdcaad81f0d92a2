/*
 * Feeds each resolved item of a component into that component's section generation and merges the
 * resulting sections into one stream.
 */
package com.valbelio.itvplayer.ui.template.components

import com.valbelio.itvplayer.ui.template.Resolver
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.feed.FeedResolver
import com.valbelio.itvplayer.ui.template.section.TemplateSection

import io.reactivex.Observable

/**
 * Implementation of [TemplateComponentMapper]
 */
class TemplateComponentMapperImpl : TemplateComponentMapper {

    /**
     * Only a ResolvedFeed carries filters; any other resolved item reports an empty list.
     */
    private val Resolver.ResolvedItem.filters: List<ComponentFeedFilter>
        get() = (this as? FeedResolver.ResolvedFeed)?.filters ?: emptyList()

    override fun mapToTemplateSection(
        component: TemplateComponent,
        resolvedItem: Observable<out Resolver.ResolvedItem>,
        args: TemplateEngine.TemplateEngineArgs?
    ): Observable<TemplateSection> = resolvedItem.flatMap {
        // A required component with no items fails the stream with
        // MinimumRequirementsFailedException. An optional component with no items is still handed
        // to generateTemplateSection.
        if (it.items.isEmpty() && component.required)
            Observable.error(TemplateEngine.MinimumRequirementsFailedException())
        else component.generateTemplateSection(
            items = it.items,
            filters = it.filters,
            args = args
        ).toObservable()
    }
}
