/*
 * Holds a link type, its string arguments and an optional cta that defaults to null.
 */
package com.valbelio.itvplayer.ui.componentlink

import com.valbelio.itvplayer.ui.template.types.LinkType

data class ComponentLink(
    val type: LinkType,
    val args: List<String>,
    val cta: String? = null,
)
