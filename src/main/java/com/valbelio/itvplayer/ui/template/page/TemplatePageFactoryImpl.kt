/*
 * Builds a TemplatePage in three steps: it loads the layout's JSON text, parses that text into a
 * RawLayoutResponse, and maps each raw template entry to a component. Entries the mapper cannot
 * map are logged with their index and dropped, so the page keeps only the mapped components, in
 * their original order. When the parsed layout has no template list, the result is an empty page
 * with a minimum of -1 sections.
 */
package com.valbelio.itvplayer.ui.template.page

import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.template.components.TemplateComponent
import com.valbelio.itvplayer.ui.template.layout.LayoutFileProvider
import com.valbelio.itvplayer.ui.template.reader.RawTemplateResponseMapper
import com.valbelio.itvplayer.ui.template.reader.raw.RawLayoutResponse
import com.valbelio.itvplayer.ui.template.reader.raw.RawTemplateResponse
import com.valbelio.itvplayer.utils.json.JsonParser

class TemplatePageFactoryImpl(
    private val layoutFileProvider: LayoutFileProvider,
    private val rawTemplateResponseMapper: RawTemplateResponseMapper,
    private val jsonParser: JsonParser,
) : TemplatePageFactory {

    override fun fromLayout(layout: JsonLayout): TemplatePage =
        layoutFileProvider.getLayoutAsString(layout)
            .let { jsonParser.parse(it, RawLayoutResponse::class) as RawLayoutResponse }
            .run {
                // Inside this run block, this is the template list, and
                // minimumTemplateSectionsToLoad is read from the parsed response.
                template?.run {
                    TemplatePage(
                        components = parseTemplateList(this, layout),
                        minimumSectionsToLoad = minimumTemplateSectionsToLoad,
                    )
                } ?: handleInvalidLayout()
            }

    private fun parseTemplateList(
        templateResponseList: List<RawTemplateResponse>,
        layout: JsonLayout,
    ): List<TemplateComponent> =
        buildList {
            // For example, if entry 1 of three maps to null, entries 0 and 2 are kept and
            // template[1] is logged.
            templateResponseList.forEachIndexed { index, templateResponse ->
                rawTemplateResponseMapper.mapToTemplateComponent(templateResponse, layout)
                    .takeIf { it != null }
                    ?.run { add(this) }
                    ?: logInvalidComponentAtIndex(index)
            }
        }

    private fun handleInvalidLayout(): TemplatePage {
        logInvalidLayout()
        return TemplatePage(components = emptyList(), minimumSectionsToLoad = DEFAULT_MINIMUM_SECTIONS_TO_LOAD)
    }

    private fun logInvalidComponentAtIndex(index: Int) =
        DebugLog.e("<<< TemplatePageFactory", "Skipping invalid component at template[$index]")

    private fun logInvalidLayout() =
        DebugLog.e("<<< TemplatePageFactory", "Skipping invalid layout template")

    companion object {
        // Given as the minimum for pages whose parsed layout had no template list.
        const val DEFAULT_MINIMUM_SECTIONS_TO_LOAD = -1
    }
}
