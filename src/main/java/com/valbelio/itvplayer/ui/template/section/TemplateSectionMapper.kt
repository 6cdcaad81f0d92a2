package com.valbelio.itvplayer.ui.template.section

/**
 * Manages transforming/filtering a single [TemplateSection].
 */
interface TemplateSectionMapper {

    /**
     * Return true from this if this Mapper should handle this [TemplateSection].
     */
    fun shouldMapTemplateSection(templateSection: TemplateSection, position: Int): Boolean

    /**
     * Map the [TemplateSection] elements to the correct state.
     */
    fun map(
            templateSections: List<TemplateSection>,
            position: Int,
            isCompleted: Boolean
    ): List<TemplateSection>
}
