/*
 * Holds a template list, which may be null, and a required integer minimum section count.
 */
package com.valbelio.itvplayer.ui.template.reader.raw

data class RawLayoutResponse(
    val template: List<RawTemplateResponse>?,
    val minimumTemplateSectionsToLoad: Int,
)
