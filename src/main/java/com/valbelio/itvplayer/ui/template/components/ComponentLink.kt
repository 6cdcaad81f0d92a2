/*
 * Holds a LinkType, its string arguments and an optional cta text.
 */
package com.valbelio.itvplayer.ui.template.components

import com.valbelio.itvplayer.ui.template.types.LinkType

data class ComponentLink(val type: LinkType, val args: List<String>, val cta: String? = null)
