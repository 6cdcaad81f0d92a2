/*
 * Turns a layout into a template page.
 */
package com.valbelio.itvplayer.ui.template.page

import com.valbelio.itvplayer.entities.template.layout.JsonLayout

interface TemplatePageFactory {
    fun fromLayout(layout: JsonLayout): TemplatePage
}
