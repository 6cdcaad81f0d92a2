/*
 * Contract for turning the resolved data stream of one component into a stream of template
 * sections, passing optional engine arguments through.
 */
package com.valbelio.itvplayer.ui.template.components

import com.valbelio.itvplayer.ui.template.Resolver
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.section.TemplateSection

import io.reactivex.Observable

interface TemplateComponentMapper {

    fun mapToTemplateSection(
        component: TemplateComponent,
        resolvedItem: Observable<out Resolver.ResolvedItem>,
        args: TemplateEngine.TemplateEngineArgs? = null
    ): Observable<TemplateSection>
}
