/*
 * Holds a page's components and its minimum number of sections to load.
 */
package com.valbelio.itvplayer.ui.template.page

import com.valbelio.itvplayer.ui.template.components.TemplateComponent

data class TemplatePage(
    val components: List<TemplateComponent>,
    val minimumSectionsToLoad: Int
)
